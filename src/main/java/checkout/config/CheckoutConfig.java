/*
 * Parcelable configuration that holds a locale, environment, client key, analytics configuration,
 * amount and a map from Class keys to n_2 values. writeToParcel and ConfigCreator.createFromParcel
 * must handle the fields in the same order, with the map stored as a count followed by key/value
 * pairs. CheckoutConfigBuilder yields an instance that carries only environment, client key and
 * the builder's map, with the other three fields null.
 */
package checkout.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.checkout.components.core.Amount;

import app.store.c;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import tf.d_2;

import uf.n_2;

public final class CheckoutConfig implements n_2 {
    /**
     * Android rebuilds instances from a Parcel through this static CREATOR field.
     */
    public static final Parcelable.Creator<CheckoutConfig> CREATOR = new ConfigCreator();
    public final Locale locale;
    public final c environment;
    public final String clientKey;
    public final d_2 analyticsConfiguration;
    public final Amount amount;
    public final HashMap<Class<?>, n_2> componentFactories;

    public CheckoutConfig(Locale locale, c environment, String clientKey, d_2 analyticsConfiguration, Amount amount, HashMap componentFactories) {
        this.locale = locale;
        this.environment = environment;
        this.clientKey = clientKey;
        this.analyticsConfiguration = analyticsConfiguration;
        this.amount = amount;
        this.componentFactories = componentFactories;
    }

    public CheckoutConfig() {
        // The no-argument constructor always throws a NullPointerException, so instances come only
        // from the full constructor or the Parcel.
        throw null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A Parcel has no field names, so this order must match createFromParcel exactly; swapping
        // two writes misreads every later value.
        out.writeSerializable(locale);
        out.writeParcelable(environment, flags);
        out.writeString(clientKey);
        out.writeParcelable(analyticsConfiguration, flags);
        out.writeParcelable(amount, flags);
        HashMap<Class<?>, n_2> componentFactories = this.componentFactories;
        // The count is written first so the reader knows how many pairs follow; an empty map
        // writes just 0.
        out.writeInt(componentFactories.size());
        for (Map.Entry<Class<?>, n_2> entry : componentFactories.entrySet()) {
            // Class objects are Serializable, so keys are written with writeSerializable, and
            // values are written as Parcelables.
            out.writeSerializable(entry.getKey());
            out.writeParcelable(entry.getValue(), flags);
        }
    }

    public static final class CheckoutConfigBuilder extends pj0.a_2 {
        public final HashMap<Class<?>, n_2> componentFactories = new HashMap<>();

        public CheckoutConfigBuilder(c environment, String clientKey) {
            super(environment, clientKey);
        }

        @Override
        public final n_2 e() {
            // Locale, analytics configuration and amount are passed as null. The builder's own map
            // object is handed over uncopied, so puts made on the builder later also show in the
            // built config.
            return new CheckoutConfig(null, (c) a, (String) b, null, null, componentFactories);
        }
    }

    public static final class ConfigCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Locale locale = (Locale) parcel.readSerializable();
            // Every Parcelable is read with this class's class loader, so classes from the app's
            // loader can be resolved.
            c environment = (c) parcel.readParcelable(CheckoutConfig.class.getClassLoader());
            String clientKey = parcel.readString();
            d_2 analyticsConfiguration = (d_2) parcel.readParcelable(CheckoutConfig.class.getClassLoader());
            Amount amount = (Amount) parcel.readParcelable(CheckoutConfig.class.getClassLoader());
            int size = parcel.readInt();
            HashMap componentFactories = new HashMap<>(size);
            // The loop runs size times, so a size of 0 leaves the map empty.
            for (int i = 0; i != size; i++) {
                componentFactories.put(parcel.readSerializable(), parcel.readParcelable(CheckoutConfig.class.getClassLoader()));
            }
            return new CheckoutConfig(locale, environment, clientKey, analyticsConfiguration, amount, componentFactories);
        }

        @Override
        public final Object[] newArray(int size) {
            // Gives Parcel a correctly typed array when it reads arrays of this type.
            return new CheckoutConfig[size];
        }
    }
}
