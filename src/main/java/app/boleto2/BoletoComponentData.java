/*
 * Carries the configuration and inputs of a Boleto payment component as an Android Parcelable:
 * amount, payment details, environment, locale, a shopper object, a token and two optional flags.
 * writeToParcel writes the fields in one fixed order. Creator.createFromParcel reads them back in
 * exactly that order and then calls the constructor, so the two methods must change together. Each
 * nullable Boolean is stored as a presence int, where 0 means null; when the flag is present, the
 * reader then reads a second int for its value.
 */
package app.boleto2;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.checkout.components.core.Amount;

import java.io.Serializable;
import java.util.Locale;

import tf.d_2;
import uf.k_2;
import uf.n_2;

public final class BoletoComponentData implements n_2, k_2 {
    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BoletoComponentData> CREATOR = new Creator();
    public final Amount amount;
    public final dg.c details;
    public final d_2 environment;
    public final Boolean enableStore;
    public final Locale locale;
    public final sd.b_2 shopper;
    public final Boolean storePaymentMethod;
    public final String token;

    public static final class Creator implements Parcelable.Creator<BoletoComponentData> {
        @Override // android.os.Parcelable.Creator
        public final BoletoComponentData createFromParcel(Parcel parcel) {
            ph0.k_2.h(parcel, "parcel");
            Serializable serializable = parcel.readSerializable();
            Object objReadParcelable = parcel.readParcelable(BoletoComponentData.class.getClassLoader());
            String strReadString = parcel.readString();
            d_2 environment = (d_2) parcel.readParcelable(BoletoComponentData.class.getClassLoader());
            Amount amount = (Amount) parcel.readParcelable(BoletoComponentData.class.getClassLoader());
            // A 0 marker yields null; otherwise a second int is read and any non-zero value means
            // true. This value becomes storePaymentMethod.
            Boolean boolValueOf = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Object objReadParcelable2 = parcel.readParcelable(BoletoComponentData.class.getClassLoader());
            // Same encoding for enableStore, which is the last field in the parcel.
            Boolean boolValueOf2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Constructor order differs from parcel order: boolValueOf fills storePaymentMethod,
            // boolValueOf2 fills enableStore, and the shopper object read from the parcel is
            // passed as the checkoutConfig argument.
            return new BoletoComponentData(amount, (dg.c) objReadParcelable, boolValueOf, boolValueOf2, strReadString, (Locale) serializable, (sd.b_2) objReadParcelable2, environment);
        }

        @Override // android.os.Parcelable.Creator
        public final BoletoComponentData[] newArray(int i) {
            return new BoletoComponentData[i];
        }
    }

    /**
     * Interface accessor a() returns storePaymentMethod, which may be null.
     */
    @Override
    public final Boolean a() {
        return this.storePaymentMethod;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public BoletoComponentData(Amount amount, dg.c paymentDetails, Boolean bool, Boolean bool2, String token, Locale locale, sd.b_2 checkoutConfig, d_2 environment) {
        this.locale = locale;
        this.details = paymentDetails;
        this.token = token;
        this.environment = environment;
        this.amount = amount;
        this.storePaymentMethod = bool;
        this.shopper = checkoutConfig;
        this.enableStore = bool2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        ph0.k_2.h(out, "out");
        // Write order is locale, details, token, environment, amount, storePaymentMethod, shopper,
        // enableStore; createFromParcel reads in this same order.
        out.writeSerializable(this.locale);
        out.writeParcelable(this.details, flags);
        out.writeString(this.token);
        out.writeParcelable(this.environment, flags);
        out.writeParcelable(this.amount, flags);
        Boolean bool = this.storePaymentMethod;
        // Null is written as a lone 0, so the reader does not look for a value int.
        if (bool == null) {
            out.writeInt(0);
        } else {
            md.d_2.b(out, 1, bool);
        }
        out.writeParcelable(this.shopper, flags);
        Boolean bool2 = this.enableStore;
        if (bool2 == null) {
            out.writeInt(0);
        } else {
            md.d_2.b(out, 1, bool2);
        }
    }
}
