/*
 * Holds the inputs of one payment as immutable fields and writes them to an Android Parcel: the
 * locale, payment method, merchant reference, details, amount, installments, label and three
 * optional flags. PaymentDetailsCreator rebuilds the object by reading the same values in the same
 * order, so a change to either file must be made in both. Each nullable Boolean is stored as a
 * presence int, followed by its 0/1 value when it is present.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.checkout.components.core.Amount;

import app.store.c;

import java.util.Locale;

import tf.d_2;

import uf.k_2;
import uf.n_2;

public final class PaymentDetails implements n_2, k_2 {
    public final Amount amount;
    public final d_2 details;
    public final sd.b_2 installments;
    public final Locale locale;
    public final String merchantReference;
    public final String label;
    public final c paymentMethod;
    public final Boolean showLabel;
    public final Boolean showStorePaymentOption;
    public final Boolean storePaymentMethod;
    public static final Parcelable.Creator<PaymentDetails> CREATOR = new PaymentDetailsCreator();

    /**
     * The three Boolean arguments map in order to storePaymentMethod, showStorePaymentOption and
     * showLabel. The parcel order follows this parameter order, not the order in which the fields
     * are declared.
     */
    public PaymentDetails(Locale locale, c paymentMethod, String merchantReference, d_2 details, Amount amount, Boolean bool, Boolean bool2, String label, Boolean bool3, sd.b_2 installments) {
        this.locale = locale;
        this.paymentMethod = paymentMethod;
        this.merchantReference = merchantReference;
        this.details = details;
        this.amount = amount;
        this.storePaymentMethod = bool;
        this.showStorePaymentOption = bool2;
        this.label = label;
        this.showLabel = bool3;
        this.installments = installments;
    }

    @Override
    public final Boolean a() {
        return this.storePaymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ph0.k_2.h(out, "out");
        out.writeSerializable(this.locale);
        out.writeParcelable(this.paymentMethod, flags);
        out.writeString(this.merchantReference);
        out.writeParcelable(this.details, flags);
        out.writeParcelable(this.amount, flags);
        // Nullable flag encoding: null writes a single 0, Boolean.FALSE writes 1 then 0, and
        // Boolean.TRUE writes 1 then 1. The creator reads the first int to decide whether a second
        // one follows.
        Boolean bool = this.storePaymentMethod;
        if (bool == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.showStorePaymentOption;
        if (bool2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        out.writeString(this.label);
        Boolean bool3 = this.showLabel;
        if (bool3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(bool3.booleanValue() ? 1 : 0);
        }
        out.writeParcelable(this.installments, flags);
    }
}
