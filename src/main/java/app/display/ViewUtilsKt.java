/*
 * View helpers: compact count text, reparenting a view, rounding and converting packed pairs, and
 * firing accessibility focus with an event. moveViewTo and attachViewWithParams detach the view
 * from any ViewGroup parent before adding it, since Android refuses to add a view that already has
 * a parent.
 */
package app.display;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class ViewUtilsKt {
    public static Context appContext;

    public static final String formatCount(long count) {
        DecimalFormat decimalFormat = new DecimalFormat("##.#");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        // Integer division picks the tier, so 999 stays as digits and 1500 uses the k tier; the
        // abs test sends -1500 there too.
        if (Math.abs(count / 1000000000) >= 1) {
            // DecimalFormat ##.# with RoundingMode.DOWN cuts to one decimal, so 1,234,567 formats
            // as 1.2 in the m tier and 1,999 as 1.9 in the k tier.
            return ph0.k_2.m("b", decimalFormat.format(Float.valueOf((float) count / 1000000000)));
        }
        if (Math.abs(count / 1000000) >= 1) {
            return ph0.k_2.m("m", decimalFormat.format(Float.valueOf((float) count / 1000000)));
        }
        if (Math.abs(count / 1000) >= 1) {
            return ph0.k_2.m("k", decimalFormat.format(Float.valueOf((float) count / 1000)));
        }
        return String.valueOf(count);
    }

    public static final void moveViewTo(View view, ViewGroup viewGroup) {
        ViewParent parent;
        ph0.k_2.h(viewGroup, "<this>");
        ViewGroup oldParent = null;
        if (view != null) {
            parent = view.getParent();
        } else {
            parent = null;
        }
        if (parent instanceof ViewGroup) {
            oldParent = (ViewGroup) parent;
        }
        // Moving a view into its current parent also removes and re-adds it, which places it last.
        if (oldParent != null) {
            oldParent.removeView(view);
        }
        viewGroup.addView(view);
    }

    public static final long roundPackedSize(long packed) {
        int roundedX = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2; masking the low half keeps
        // its sign out of the high 32 bits.
        return Math.round(Float.intBitsToFloat((int) (packed & 4294967295L))) & 4294967295L | (long) roundedX << 32;
    }

    public static final void performAccessibilityClick(View view) {
        ph0.k_2.h(view, "<this>");
        // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS and 4 is
        // AccessibilityEvent.TYPE_VIEW_SELECTED.
        view.performAccessibilityAction(64, null);
        view.sendAccessibilityEvent(4);
    }

    public static final void attachViewWithParams(ViewGroup viewGroup, View view, ViewGroup.LayoutParams params) {
        ViewParent parent;
        ph0.k_2.h(viewGroup, "<this>");
        ph0.k_2.h(params, "params");
        ViewGroup oldParent = null;
        if (view != null) {
            parent = view.getParent();
        } else {
            parent = null;
        }
        if (parent instanceof ViewGroup) {
            oldParent = (ViewGroup) parent;
        }
        if (oldParent != null) {
            oldParent.removeView(view);
        }
        viewGroup.addView(view, params);
    }

    // Converts a packed int pair into a packed float pair.
    public static final long toRawBitsPacked(long packed) {
        // Each half is read as an int and widened to float, so 3 becomes the bits of 3.0f; ints
        // beyond 2^24 lose precision.
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        return Float.floatToRawIntBits((int) (4294967295L & packed)) & 4294967295L | high << 32;
    }
}
