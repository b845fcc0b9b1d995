/*
 * Carries the convenience-store component's setup and input across a Parcel: locale, country info,
 * shopper reference, payment method type, amount, an optional validated flag and store info.
 * writeToParcel writes the fields in a fixed order and ParcelCreator.createFromParcel reads them
 * back in that same order, straight into the constructor. Any field added or reordered must change
 * both methods together, or later reads will pick up the wrong values.
 */
package app.convenience;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.checkout.components.core.Amount;

import java.util.Locale;

import ph0.Intrinsics;

import tf.d_2;

public final class ConvenienceStoresJPParcel extends mi.b_2 {
    public static final Parcelable.Creator<ConvenienceStoresJPParcel> CREATOR = new ParcelCreator();
    public final Locale locale;
    public final dg.c countryInfo;
    public final String shopperReference;
    public final d_2 paymentMethodType;
    public final Amount amount;
    /**
     * This is tri-state: null means no validation result, so the parcel has to record null
     * separately from true and false.
     */
    public final Boolean validated;
    public final sd.b_2 storeInfo;

    public ConvenienceStoresJPParcel(Locale locale, dg.c countryInfo, String shopperReference,
            d_2 paymentMethodType, Amount amount, Boolean validated, sd.b_2 storeInfo) {
        this.locale = locale;
        this.countryInfo = countryInfo;
        this.shopperReference = shopperReference;
        this.paymentMethodType = paymentMethodType;
        this.amount = amount;
        this.validated = validated;
        this.storeInfo = storeInfo;
    }

    /**
     * Exposes the validated flag through the inherited accessor, returning null when it is unset.
     */
    @Override
    public final Boolean a() {
        return validated;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Locale is written as a Serializable, which is why the creator reads it with
        // readSerializable rather than readParcelable.
        out.writeSerializable(locale);
        out.writeParcelable(countryInfo, flags);
        out.writeString(shopperReference);
        out.writeParcelable(paymentMethodType, flags);
        out.writeParcelable(amount, flags);
        Boolean validated = this.validated;
        // Null is encoded as a single int 0. The creator treats any nonzero first int as "present"
        // and then reads a second int as the value, so the non-null branch must write a nonzero
        // marker followed by the value.
        if (validated == null) {
            out.writeInt(0);
        } else {
            md.d_2.b(out, 1, validated);
        }
        out.writeParcelable(storeInfo, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are read in exactly the order writeToParcel wrote them. This class's
            // class loader is used to resolve the nested parcelable types.
            return new ConvenienceStoresJPParcel((Locale) parcel.readSerializable(),
                    (dg.c) parcel.readParcelable(ConvenienceStoresJPParcel.class.getClassLoader()),
                    parcel.readString(),
                    (d_2) parcel.readParcelable(ConvenienceStoresJPParcel.class.getClassLoader()),
                    (Amount) parcel.readParcelable(ConvenienceStoresJPParcel.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    (sd.b_2) parcel.readParcelable(ConvenienceStoresJPParcel.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls, as Parcelable.Creator requires, for the framework to
            // fill.
            return new ConvenienceStoresJPParcel[size];
        }
    }
}
