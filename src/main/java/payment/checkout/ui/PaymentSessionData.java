/*
 * Parcelable bundle of what a payment session needs: locale, payment method, merchant reference,
 * payment details, amount, an optional store-details flag and a checkout config. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, so adding or moving a field
 * means changing both together. getStoreDetails returns the flag as stored and may return null.
 */
package payment.checkout.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.store.PaymentMethod;

import checkout.config.CheckoutConfig;

import com.adyen.checkout.components.core.Amount;

import components.PaymentDetails;

import java.util.Locale;

import dorrerio.TempFileCleaner;

import ph0.Intrinsics;

import session.PaymentSessionSource;
import session.StoreDetailsProvider;

public final class PaymentSessionData implements StoreDetailsProvider, PaymentSessionSource {
    /**
     * Rebuilds the object by reading in the write order, using this class's class loader for every
     * parcelable field.
     */
    public static final Parcelable.Creator<PaymentSessionData> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PaymentSessionData(
                    (Locale) parcel.readSerializable(),
                    (PaymentMethod) parcel.readParcelable(PaymentSessionData.class.getClassLoader()),
                    parcel.readString(),
                    (PaymentDetails) parcel.readParcelable(PaymentSessionData.class.getClassLoader()),
                    (Amount) parcel.readParcelable(PaymentSessionData.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    (CheckoutConfig) parcel.readParcelable(PaymentSessionData.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new PaymentSessionData[i];
        }
    };
    public final Locale locale;
    public final PaymentMethod paymentMethod;
    /**
     * May be null, since it is read back with readString.
     */
    public final String merchantReference;
    public final PaymentDetails details;
    public final Amount amount;
    public final Boolean storeDetails;

    public final CheckoutConfig extra;

    public PaymentSessionData(Locale locale, PaymentMethod paymentMethod, String str,
                              PaymentDetails paymentDetails, Amount amount, Boolean bool,
                              CheckoutConfig checkoutConfig) {
        this.locale = locale;
        this.paymentMethod = paymentMethod;
        this.merchantReference = str;
        this.details = paymentDetails;
        this.amount = amount;
        this.storeDetails = bool;
        this.extra = checkoutConfig;
    }

    @Override
    public final Boolean getStoreDetails() {
        return this.storeDetails;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Locale goes through Serializable, while the other object fields use their own Parcelable
        // form with the caller's flags.
        parcel.writeSerializable(this.locale);
        parcel.writeParcelable(this.paymentMethod, i);
        parcel.writeString(this.merchantReference);
        parcel.writeParcelable(this.details, i);
        parcel.writeParcelable(this.amount, i);
        // The flag is written as a presence int, 0 for null. The reader expects a nonzero presence
        // int followed by a value int that is nonzero for true, so the non-null branch must write
        // that pair; a 0 presence int reads back as null.
        Boolean bool = this.storeDetails;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            TempFileCleaner.writeOptionalBoolean(parcel, 1, bool);
        }
        parcel.writeParcelable(this.extra, i);
    }
}
