/*
 * Builds log tags and packs a flag and a float into one long, with the flag bits above bit 31 and
 * the float's raw bits in the low 32.
 */
package app.display;

import android.util.Log;
import android.view.View;

public final class LogUtilsKt {
    public static String logTag(String str) {
        return ir.w_2.b("SecurityComp10300301: ", str);
    }

    public static final long packDoubleFlag32(double value) {
        // 4294967296L is 1L << 32 and 8589934592L is 1L << 33, so the two variants differ only in
        // which high bit is set.
        return packFloatPair(4294967296L, (float) value);
    }

    public static final long packDoubleFlag33(double value) {
        return packFloatPair(8589934592L, (float) value);
    }

    // Combines the flag bits with the raw bits of the value in the low 32 bits.
    public static final long packFloatPair(long flags, float value) {
        // The mask stops a negative float's sign from spreading into the high bits; 1.0f with 1L
        // << 32 gives 0x13F800000.
        long packed = flags | (Float.floatToRawIntBits(value) & 4294967295L);
        x4.p_2[] units = x4.o_2.b;
        return packed;
    }

    public static final long packIntFlag32(int value) {
        // The int is widened to float, so 3 packs the bits of 3.0f.
        return packFloatPair(4294967296L, value);
    }

    public static final boolean isLtr(View view) {
        ph0.k_2.h(view, "<this>");
        // 0 is View.LAYOUT_DIRECTION_LTR.
        return view.getLayoutDirection() == 0;
    }

    public static void logError(String name, String msg) {
        Log.e(logTag(name), msg);
    }
}
