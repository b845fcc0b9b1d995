/*
 * Models a list of integer installment values plus an includeRevolving flag as one of two
 * parcelable variants, the card-based one also carrying a RemoteResourceConfig for the card brand.
 * Both write the value count, each value and the flag as ints, and their creators read those
 * fields back in the same order, so writeToParcel and createFromParcel must change together.
 * Equality compares every field by value.
 */
package installments;

import android.os.Parcel;
import android.os.Parcelable;

import i1.q3_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class InstallmentOptions implements Parcelable {
    public abstract List<Integer> getValues();

    public static final class CardBasedInstallmentOptions extends InstallmentOptions {
        /**
         * Android rebuilds instances from a Parcel through this creator.
         */
        public static final Parcelable.Creator<CardBasedInstallmentOptions> CREATOR = new CardBasedInstallmentOptionsCreator();

        public final boolean includeRevolving;
        public final ArrayList<Integer> values;
        /**
         * Must be non-null; the constructor checks it, and hashCode and writeToParcel call into
         * it.
         */
        public final RemoteResourceConfig cardBrand;

        public CardBasedInstallmentOptions(ArrayList<Integer> values, boolean includeRevolving, RemoteResourceConfig cardBrand) {
            super();
            Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
            // values is kept as given, not copied, so later changes to the caller's list show
            // through; it must be non-null for hashCode and writeToParcel.
            this.values = values;
            this.includeRevolving = includeRevolving;
            this.cardBrand = cardBrand;
        }

        @Override
        public List<Integer> getValues() {
            return this.values;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof CardBasedInstallmentOptions)) {
                    return false;
                } else {
                    CardBasedInstallmentOptions that = (CardBasedInstallmentOptions) other;
                    // Lists compare element by element in order, so [3, 6] and [6, 3] are not
                    // equal.
                    return Intrinsics.areEqual(this.values, that.values) && this.includeRevolving == that.includeRevolving && Intrinsics.areEqual(this.cardBrand, that.cardBrand);
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int result = this.values.hashCode() * 31;
            int result2 = q3_2.a(result, 31, this.includeRevolving);
            // The card brand contributes through the hash of its value field.
            return this.cardBrand.value.hashCode() + result2;
        }

        @Override
        public String toString() {
            return "CardBasedInstallmentOptions(values=" + this.values + ", includeRevolving=" + this.includeRevolving + ", cardBrand=" + this.cardBrand + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            ArrayList<Integer> values = this.values;
            // Layout: the count first, then one int per value, then the flag as 1 or 0, then the
            // card brand's own fields; for [3, 6] with revolving on, that is 2, 3, 6, 1 followed
            // by the brand.
            out.writeInt(values.size());
            for (Number number : values) {
                out.writeInt(number.intValue());
            }
            out.writeInt(this.includeRevolving ? 1 : 0);
            // The brand is written last because the creator reads it after the flag.
            this.cardBrand.writeToParcel(out, flags);
        }

        public static final class CardBasedInstallmentOptionsCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A negative count makes the ArrayList constructor throw IllegalArgumentException;
                // a count of 0 skips the loop and yields an empty list.
                int n = parcel.readInt();
                Collection list = new ArrayList(n);
                boolean flag = false;
                int i = 0;
                while (i != n) {
                    int value = parcel.readInt();
                    list.add(Integer.valueOf(value));
                    ++i;
                }
                ArrayList values = (ArrayList) list;
                // Any nonzero int reads as true, matching the 1 written for true.
                if (parcel.readInt() != 0) {
                    flag = true;
                }
                // RemoteResourceConfig's creator consumes the brand's data from the current parcel
                // position.
                return new CardBasedInstallmentOptions(values, flag, RemoteResourceConfig.CREATOR.createFromParcel(parcel));
            }

            public final Object[] newArray(int i) {
                // Required by Parcelable.Creator for typed arrays; the elements start as null.
                return new CardBasedInstallmentOptions[i];
            }
        }
    }

    public static final class DefaultInstallmentOptions extends InstallmentOptions {
        public static final Parcelable.Creator<DefaultInstallmentOptions> CREATOR = new DefaultInstallmentOptionsCreator();

        public final boolean includeRevolving;
        public final ArrayList<Integer> values;

        public DefaultInstallmentOptions(ArrayList<Integer> values, boolean includeRevolving) {
            // values is kept as given; it must be non-null for hashCode and writeToParcel.
            this.values = values;
            this.includeRevolving = includeRevolving;
        }

        @Override
        public List<Integer> getValues() {
            return this.values;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof DefaultInstallmentOptions)) {
                    return false;
                } else {
                    DefaultInstallmentOptions that = (DefaultInstallmentOptions) other;
                    return Intrinsics.areEqual(this.values, that.values) && this.includeRevolving == that.includeRevolving;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int result = this.values.hashCode() * 31;
            // For example, an empty list hashes to 1, so with includeRevolving true the result is
            // 1 * 31 + 1231 = 1262.
            return Boolean.hashCode(this.includeRevolving) + result;
        }

        @Override
        public String toString() {
            return "DefaultInstallmentOptions(values=" + this.values + ", includeRevolving=" + this.includeRevolving + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            ArrayList<Integer> values = this.values;
            // Same layout as the card-based variant minus the brand: for [12] with revolving off,
            // the ints written are 1, 12, 0.
            out.writeInt(values.size());
            for (Number number : values) {
                out.writeInt(number.intValue());
            }

            out.writeInt(this.includeRevolving ? 1 : 0);
        }

        public static final class DefaultInstallmentOptionsCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int n = parcel.readInt();
                Collection list = new ArrayList(n);
                boolean flag = false;
                int i = 0;
                // Reads exactly n values, then the flag, mirroring writeToParcel.
                while (i != n) {
                    int value = parcel.readInt();
                    list.add(Integer.valueOf(value));
                    ++i;
                }
                ArrayList values = (ArrayList)list;
                if (parcel.readInt() != 0) flag = true;
                return new DefaultInstallmentOptions(values, flag);
            }

            public final Object[] newArray(int i) {
                return new DefaultInstallmentOptions[i];
            }
        }
    }
}
