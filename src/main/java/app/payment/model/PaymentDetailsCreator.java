/*
 * Rebuilds a PaymentDetails from a Parcel by reading its values in the order writeToParcel wrote
 * them, and allocates typed arrays of the requested size.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.checkout.components.core.Amount;

import app.store.c;

import tf.d_2;

import java.util.Locale;

public final class PaymentDetailsCreator implements Parcelable.Creator<PaymentDetails> {
    @Override
    public final PaymentDetails createFromParcel(Parcel parcel) {
        ph0.k_2.h(parcel, "parcel");
        Locale locale = (Locale) parcel.readSerializable();
        // Java evaluates constructor arguments left to right, which keeps these reads in write
        // order. Each nullable Boolean consumes one int, or two when the first int is non-zero.
        return new PaymentDetails(locale, (c) parcel.readParcelable(PaymentDetails.class.getClassLoader()), parcel.readString(), (d_2) parcel.readParcelable(PaymentDetails.class.getClassLoader()), (Amount) parcel.readParcelable(PaymentDetails.class.getClassLoader()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), (sd.b_2) parcel.readParcelable(PaymentDetails.class.getClassLoader()));
    }

    @Override
    public final PaymentDetails[] newArray(int i) {
        return new PaymentDetails[i];
    }
}
