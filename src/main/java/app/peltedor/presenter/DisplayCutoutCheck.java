/*
 * Zero-argument callback whose result depends on kind. Kind 0 treats target as a Context and
 * returns Boolean true only when a display cutout is currently reported. Any other kind treats
 * target as a ComponentViewModelFactory and returns its payment method.
 */
package app.peltedor.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import paymentcomponent.ComponentViewModelFactory;
import ph0.m;
import oh0.a_2;

public final class DisplayCutoutCheck extends m implements a_2 {
    public final int kind;
    public final Object target;

    public DisplayCutoutCheck(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                DisplayCutout displayCutout = null;
                Activity activity;
                // A context that is not an Activity has no window to inspect, so it reports false.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                            // Each link from activity to window, decor view, root insets and
                            // cutout may be null, for example root insets before the view is
                            // attached; any null link leaves displayCutout null.
                            if (rootWindowInsets != null) {
                                displayCutout = rootWindowInsets.getDisplayCutout();
                            }
                        }
                    }
                }
                // Example: an Activity whose decor view has no root insets yet returns false, not
                // an exception.
                return Boolean.valueOf(displayCutout != null);
            default:
                // target is cast without a check, so a nonzero kind needs a
                // ComponentViewModelFactory target or the cast throws ClassCastException.
                return ((ComponentViewModelFactory) this.target).getPaymentMethod();
        }
    }
}
