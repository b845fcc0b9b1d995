/*
 * Parcelable pair of a long stamp and a boolean flag, written here and rebuilt by the nested
 * Creator.
 */
package app.map;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StampedFlag implements Parcelable {

    public static final Parcelable.Creator<StampedFlag> CREATOR = new Creator();

    public final long stamp;

    public final boolean flag;

    /**
     * The arguments come in the order flag then stamp, the reverse of the parcel layout.
     */
    public StampedFlag(boolean flag, long stamp) {
        this.stamp = stamp;
        this.flag = flag;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.stamp);
        // Writes stamp first, then the flag as 1 or 0; createFromParcel must read in this same
        // order, and any nonzero int reads back as true.
        dest.writeInt(this.flag ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long stamp = parcel.readLong();
            boolean flag = parcel.readInt() != 0;
            return new StampedFlag(flag, stamp);
        }

        @Override
        public final Object[] newArray(int size) {
            return new StampedFlag[size];
        }
    }
}
