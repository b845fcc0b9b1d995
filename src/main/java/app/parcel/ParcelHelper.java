/*
 * Writes typed values into an Android Parcel. Each value sits behind an int tag holding its id and
 * a length slot, and the length is patched in once the payload is written. beginHeader and
 * finishHeader bracket every payload and share only the start position that the first returns. Two
 * builders fill animation parameters from a defaults bitmask, and b forwards a payment method to a
 * view.
 */
package app.parcel;

import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.dropin.internal.ui.u_2;

import j1.a0_2;
import j1.b0_2;
import j1.g1_2;
import j1.j2_2;

import java.util.List;

import ph0.Intrinsics;

import tf.CheckoutConfiguration;

import uf.t_2;

public final class ParcelHelper implements t_2 {
    /**
     * Bit 2 of defaultsMask forces stiffness to 1500 and bit 4 forces the threshold to null; no
     * other bit is checked. Example: mask 6 with 400f gives g1_2(1.0f, 1500f, null).
     */
    public static g1_2 createSpring(float stiffness, Object visibilityThreshold, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((defaultsMask & 4) != 0) {
            visibilityThreshold = null;
        }
        return new g1_2(1.0f, stiffness, visibilityThreshold);
    }

    /**
     * Bit 2 forces the delay to 0 and bit 4 substitutes b0_2.a, while the duration is always kept.
     * Example: (300, 50, e, 2) gives 300, 0, e.
     */
    public static j2_2 createTween(int durationMillis, int delayMillis, a0_2 easing, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            delayMillis = 0;
        }
        if ((defaultsMask & 4) != 0) {
            easing = b0_2.a;
        }
        return new j2_2(durationMillis, delayMillis, easing);
    }

    /**
     * Null input writes nothing at all, not even a header, and every writer below follows the same
     * rule.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        finishHeader(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] values) {
        if (values == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeIntArray(values);
        finishHeader(parcel, start);
    }

    /**
     * The size comes first, then one int per element; a null element fails on unboxing after the
     * earlier elements are already written.
     */
    public static void writeIntegerList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            parcel.writeInt(((Integer) list.get(i)).intValue());
        }
        finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String str) {
        if (str == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(str);
        finishHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] strings) {
        if (strings == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringArray(strings);
        finishHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringList(list);
        finishHeader(parcel, start);
    }

    /**
     * A null element gets a single 0. Otherwise a 1 is written as a placeholder, the element
     * follows, and the code seeks back to replace the 1 with the element's byte length. Example:
     * 12 bytes written after a placeholder at 40 leave 12 at 40 and the end at 56.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (Parcelable parcelable : parcelables) {
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishHeader(parcel, start);
    }

    /**
     * Uses the same length-prefixed element layout as writeParcelableArray, but flags are always
     * 0.
     */
    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        finishHeader(parcel, start);
    }

    /**
     * id | -65536 sets the upper 16 bits to 0xFFFF, unlike writeSmallHeader, which stores a size
     * there; the 0 that follows is the length slot. Pass the returned payload start unchanged to
     * finishHeader.
     */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * The length is the current position minus start; it is written 4 bytes before start, then the
     * position is restored for further appends. Example: start 8 and end 20 write 12 at offset 4.
     */
    public static void finishHeader(Parcel parcel, int start) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * id must fit in 16 bits, or it overlaps the size held in the upper half.
     */
    public static void writeSmallHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id | (size << 16));
    }

    @Override // uf.t_2
    public void b(Application application, PaymentMethod paymentMethod, CheckoutConfiguration checkoutConfig, u_2 view) {
        Intrinsics.h(application, "application");
        Intrinsics.h(checkoutConfig, "checkoutConfiguration");
        view.D(true, paymentMethod);
    }
}
