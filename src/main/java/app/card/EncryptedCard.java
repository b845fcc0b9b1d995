/*
 * Carries the four encrypted card fields as an immutable value that can cross Android component
 * boundaries through a Parcel. writeToParcel writes the fields in a fixed order and
 * EncryptedCardCreator reads them back in that same order, so the two must change together.
 * equals, hashCode and toString cover all four fields and accept null in any of them.
 */
package app.card;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.q0_2;

import ph0.Intrinsics;

import text.TextConcat;

public final class EncryptedCard implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel, so it must
     * keep this name and stay public.
     */
    public static final Parcelable.Creator<EncryptedCard> CREATOR = new EncryptedCardCreator();
    public final String encryptedCardNumber;
    public final String encryptedExpiryMonth;
    public final String encryptedExpiryYear;
    public final String encryptedSecurityCode;

    public static final class EncryptedCardCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.h(parcel, "parcel");
            // The four readString calls run left to right and match the write order: number,
            // month, year, security code. Reordering either side would silently swap fields.
            return new EncryptedCard(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new EncryptedCard[i];
        }
    }

    public EncryptedCard(String str, String str2, String str3, String str4) {
        this.encryptedCardNumber = str;
        this.encryptedExpiryMonth = str2;
        this.encryptedExpiryYear = str3;
        this.encryptedSecurityCode = str4;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptedCard)) {
            return false;
        }
        EncryptedCard encryptedCard = (EncryptedCard) obj;
        if (!Intrinsics.areEqual(this.encryptedCardNumber, encryptedCard.encryptedCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedExpiryMonth, encryptedCard.encryptedExpiryMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedExpiryYear, encryptedCard.encryptedExpiryYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedSecurityCode, encryptedCard.encryptedSecurityCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.encryptedCardNumber;
        // Uses the usual 31-multiplier combination with null counted as 0. With field hashes a, b,
        // c and d the result is ((a*31+b)*31+c)*31+d, so any two objects that are equal under
        // equals get the same hash.
        int hashCode = ((str == null ? 0 : str.hashCode()) * 31) + (this.encryptedExpiryMonth == null ? 0 : this.encryptedExpiryMonth.hashCode());
        String str2 = this.encryptedExpiryYear;
        int hashCode2 = ((str2 == null ? 0 : str2.hashCode()) + (hashCode * 31)) * 31;
        String str3 = this.encryptedSecurityCode;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder b = TextConcat.builder("EncryptedCard(encryptedCardNumber=", this.encryptedCardNumber, ", encryptedExpiryMonth=", this.encryptedExpiryMonth, ", encryptedExpiryYear=");
        return q0_2.a(b, this.encryptedExpiryYear, ", encryptedSecurityCode=", this.encryptedSecurityCode, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes in the order the creator reads: number, month, year, security code. writeString
        // accepts null, and readString returns it as null.
        Intrinsics.h(parcel, "out");
        parcel.writeString(this.encryptedCardNumber);
        parcel.writeString(this.encryptedExpiryMonth);
        parcel.writeString(this.encryptedExpiryYear);
        parcel.writeString(this.encryptedSecurityCode);
    }
}
