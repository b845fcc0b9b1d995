package com.google.android.gms.internal.measurement;

import android.os.Parcel;

import db.amount.Amount2;

/**
 * The app's outlined parcel steps for an optional amount (not part of the measurement library):
 * a presence flag, then amount, currency, hidden and reason.
 */
public final class l1_2 {
    private l1_2() {
    }

    public static void c(Amount2 amount, Parcel dest) {
        if (amount == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeString(amount.amount);
        dest.writeString(amount.currency);
        dest.writeInt(amount.hidden ? 1 : 0);
        dest.writeString(amount.reason);
    }

    public static Amount2 b(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        String amount = parcel.readString();
        String currency = parcel.readString();
        boolean hidden = parcel.readInt() != 0;
        String reason = parcel.readString();
        return new Amount2(amount, currency, reason != null ? reason : "", hidden);
    }
}
