/*
 * Static view helpers whose first parameter acts as the receiver. They fade a view between visible
 * and hidden with ViewPropertyAnimator, show or hide it directly, open or close the soft keyboard
 * through InputMethodManager, render a view id as a readable resource name, and format numbers
 * with a comma decimal separator. fadeIn and fadeOut both delegate to setVisibilityAnimated,
 * getResourceName delegates to resourceIdToName, and formatPercentage uses the shared
 * decimalFormat built in the static initializer.
 */
package fi.velriria.mobile.common.view;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Lazy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import app.view.support.AnimatorEndListener;
import app.view.support.AnimatorFactory;
import app.view.support.EmptyAction;
import app.view.support.VisibilitySetter;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    /**
     * The AnimatorFactory initializer produces the value on first access, and that value is then
     * reused.
     */
    public static final Lazy lazyHolder = LazyKt.lazy(new AnimatorFactory());

    /**
     * Fades the view in or out towards the given visibility.
     * Bit 2 of mask selects the default duration (150 ms), bit 4 the default start delay (0 ms).
     */
    public static void setVisibilityAnimated(View view, int visibility, long duration, long startDelay, int mask) {
        // The flag bits override the passed values. fadeIn and fadeOut pass 8, so 8 & 2 and 8 & 4
        // are both 0 and their own durations and delays stand.
        if ((mask & 2) != 0) {
            duration = 150L;
        }
        if ((mask & 4) != 0) {
            startDelay = 0L;
        }
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Nothing happens when the view already has the target visibility, or when the target is
        // not 0 (VISIBLE), 4 (INVISIBLE) or 8 (GONE).
        if (visibility != view.getVisibility()) {
            if (visibility == 0) {
                view.setVisibility(0);
                // The view becomes visible at alpha 0 first, so the animation runs from
                // transparent to opaque.
                view.setAlpha(0.0F);
                // View.animate() returns the view's shared animator, so setListener(null) clears
                // any listener left by an earlier fade before the new one is attached.
                ViewPropertyAnimator animator = view.animate().setStartDelay(startDelay).alpha(1.0F).setDuration(duration)
                        .setListener(null);
                Intrinsics.checkNotNullExpressionValue(animator, "setListener(...)");
                EmptyAction emptyAction = new EmptyAction();
                animator.setListener(new AnimatorEndListener(animator, emptyAction));
                return;
            }
            if (visibility == 4 || visibility == 8) {
                // The view keeps its current visibility while alpha falls to 0; the target
                // visibility goes to VisibilitySetter, which is attached through
                // AnimatorEndListener.
                ViewPropertyAnimator animator = view.animate().setStartDelay(startDelay).alpha(0.0F).setDuration(duration);
                Intrinsics.checkNotNullExpressionValue(animator, "setDuration(...)");
                VisibilitySetter visibilitySetter = new VisibilitySetter(view, visibility);
                animator.setListener(new AnimatorEndListener(animator, visibilitySetter));
                return;
            }
        }
    }

    public static void fadeOut(View fadeOut) {
        Intrinsics.checkNotNullParameter(fadeOut, "<this>");
        // Fades to GONE over 250 ms with no delay.
        setVisibilityAnimated(fadeOut, 8, 250L, 0L, 8);
    }
  
    public static void fadeIn(View fadeIn) {
        Intrinsics.checkNotNullParameter(fadeIn, "<this>");
        // Fades to VISIBLE over 250 ms after a 500 ms delay.
        setVisibilityAnimated(fadeIn, 0, 250L, 500L, 8);
    }

    /** Hides the view (GONE). */
    public static final void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the view. */
    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static final void hideKeyboard(View view) {
        InputMethodManager inputMethodManager;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Object systemService = view.getContext().getSystemService("input_method");
        // The instanceof test also rejects a null service, in which case the call below is
        // skipped.
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final void showKeyboard(View view) {
        InputMethodManager inputMethodManager;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Object systemService = view.getContext().getSystemService("input_method");
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            // Asks for the keyboard for this view with flags 0; the request is skipped when no
            // InputMethodManager is available.
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    public static final String resourceIdToName(int i, Context context) {
        String resourcePackageName;
        // -1 is View.NO_ID, the id of a view that has none.
        if (i == -1) {
            return "NO_ID";
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(" #");
        stringBuffer.append(Integer.toHexString(i));
        try {
            Resources resources = context.getResources();
            // Keeps the top byte, the package part of the id. 0x01 maps to "android", 0x7f to
            // "app", and any other package is resolved through Resources. For example, 0x7f0a0012
            // masks to 0x7f000000 (2130706432), which gives "app".
            int i2 = i & (-16777216);
            if (i2 == 16777216) {
                resourcePackageName = "android";
            } else if (i2 != 2130706432) {
                resourcePackageName = resources.getResourcePackageName(i);
            } else {
                resourcePackageName = "app";
            }
            stringBuffer.append(" ");
            stringBuffer.append(resourcePackageName);
            stringBuffer.append(":");
            stringBuffer.append(resources.getResourceTypeName(i));
            stringBuffer.append("/");
            stringBuffer.append(resources.getResourceEntryName(i));
        } catch (Throwable th) {
            // Lookup failures, such as Resources.NotFoundException for an id with no resource
            // entry, are swallowed and the failure value is discarded. Text appended before the
            // throw stays, so the result can be just " #" and the hex id.
            ResultKt.createFailure(th);
        }
        String stringBuffer2 = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer2, "toString(...)");
        return stringBuffer2;
    }

    @SuppressLint({"ResourceType"})
    public static final String getResourceName(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        int id = view.getId();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return resourceIdToName(id, context);
    }


    /**
     * Formats the number with a comma decimal separator, optionally followed by a non-breaking space and a percent sign.
     */
    public static final <T extends Number> String formatPercentage(T t, boolean showPercentSign) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        // For example, 12.5 gives "12,5" and 3 gives "3"; the pattern keeps at most two fraction
        // digits and uses no grouping.
        StringBuilder append = new StringBuilder().append(decimalFormat.format(t));
        if (showPercentSign) {
            // The non-breaking space keeps the number and its sign on one line.
            append.append("\u00a0%");
        }
        return append.toString();
    }

    public static final DecimalFormat decimalFormat;

    static {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        // Only the decimal separator is fixed; the other symbols come from the default locale.
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormat = new DecimalFormat("#.##", decimalFormatSymbols);
    }
}
