/*
 * Parcelable checkout settings for a Teltelio payment, passed between components through a Parcel.
 * writeToParcel and the nested creator handle the same fields in the same order, because a Parcel
 * carries no field names. A field added to one side must be added at the same position on the
 * other. Nullable method and switch values are written with a leading presence int.
 */
package teltelio;

import android.os.Parcel;
import android.os.Parcelable;

import app.store.Store;

import com.adyen.checkout.components.core.Amount;

import java.util.Locale;

import checkout.config.CheckoutConfig;

import components.PaymentData;

import configuration.ComponentConfiguration;

import intrinsics.Intrinsics;

import methods.PaymentMethodType;

import dorrerio.TempFileCleaner;

public final class TeltelioPaymentDetails extends ComponentConfiguration {
    /**
     * The platform finds this CREATOR field by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<TeltelioPaymentDetails> CREATOR = new PaymentDetailsCreator();
    public final Locale shopperLocale;
    public final Store store;
    public final String merchantReference;
    public final PaymentData paymentData;
    public final Amount amount;
    public final PaymentMethodType paymentMethod;
    public final Boolean shopperEnabled;
    public final Boolean countryEnabled;
    public final CheckoutConfig checkoutConfig;

    public static final class PaymentDetailsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads mirror writeToParcel: a serializable locale, three parcelables around a
            // string, then the presence-flagged method and booleans, then the config.
            Locale shopperLocale = (Locale) parcel.readSerializable();
            // This class's loader is used to resolve the nested parcelable types.
            Store store = (Store) parcel.readParcelable(TeltelioPaymentDetails.class.getClassLoader());
            String merchantReference = parcel.readString();
            PaymentData paymentData = (PaymentData) parcel.readParcelable(TeltelioPaymentDetails.class.getClassLoader());
            Amount amount = (Amount) parcel.readParcelable(TeltelioPaymentDetails.class.getClassLoader());
            // A stored name that is not a current PaymentMethodType constant makes valueOf throw
            // IllegalArgumentException.
            PaymentMethodType paymentMethod = parcel.readInt() == 0 ? null : PaymentMethodType.valueOf(parcel.readString());
            // Each optional Boolean is a presence int, with 0 meaning null, followed by a value
            // int where any non-zero reads as true. For example, 1 then 0 gives false, and a lone
            // 0 gives null.
            Boolean shopperEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean countryEnabled = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            // checkoutConfig is read last, matching its write position.
            return new TeltelioPaymentDetails(shopperLocale, store, merchantReference, paymentData, amount, paymentMethod, shopperEnabled, countryEnabled, (CheckoutConfig) parcel.readParcelable(TeltelioPaymentDetails.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcelable.Creator needs this to create typed arrays; every entry starts as null.
            return new TeltelioPaymentDetails[size];
        }
    }

    public TeltelioPaymentDetails(Locale shopperLocale, Store store, String merchantReference, PaymentData paymentData, Amount amount, PaymentMethodType paymentMethod, Boolean shopperEnabled, Boolean countryEnabled, CheckoutConfig checkoutConfig) {
        this.shopperLocale = shopperLocale;
        this.store = store;
        this.merchantReference = merchantReference;
        this.paymentData = paymentData;
        this.amount = amount;
        this.paymentMethod = paymentMethod;
        this.shopperEnabled = shopperEnabled;
        this.countryEnabled = countryEnabled;
        this.checkoutConfig = checkoutConfig;
    }

    @Override
    public final Boolean getShopperEnabled() {
        return this.shopperEnabled;
    }

    @Override
    public final Boolean getCountryEnabled() {
        return this.countryEnabled;
    }

    @Override
    public final PaymentMethodType getPaymentMethod() {
        return this.paymentMethod;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeSerializable(this.shopperLocale);
        parcel.writeParcelable(this.store, i);
        parcel.writeString(this.merchantReference);
        parcel.writeParcelable(this.paymentData, i);
        parcel.writeParcelable(this.amount, i);
        PaymentMethodType paymentMethod2 = this.paymentMethod;
        // Writes 0 for null, or 1 followed by the enum name. Because names are written rather than
        // ordinals, reordering constants does not change decoding, but renaming one does.
        if (paymentMethod2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(paymentMethod2.name());
        }
        Boolean b2 = this.shopperEnabled;
        if (b2 == null) {
            parcel.writeInt(0);
        } else {
            // For a non-null value, the helper must write the presence int and value int that
            // createFromParcel reads.
            TempFileCleaner.writeOptionalBoolean(parcel, 1, b2);
        }
        Boolean b3 = this.countryEnabled;
        if (b3 == null) {
            parcel.writeInt(0);
        } else {
            // countryEnabled uses the same presence-then-value layout as shopperEnabled and
            // follows it directly.
            TempFileCleaner.writeOptionalBoolean(parcel, 1, b3);
        }
        // The config goes last; createFromParcel reads it after both optional booleans.
        parcel.writeParcelable(this.checkoutConfig, i);
    }
}
