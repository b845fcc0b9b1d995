/*
 * Holds a LinearLayout root with a button, an AdyenComponentView and a title TextView, all
 * supplied already built. There is no bind or inflate here, so the caller must find the children
 * first.
 */
package paymentmethods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adyen.checkout.ui.core.AdyenComponentView;
import com.google.android.material.button.MaterialButton;

import view.ViewBinding;

public final class AdyenComponentBinding implements ViewBinding {

    public final MaterialButton button;

    public final AdyenComponentView componentView;

    public final TextView titleView;

    public final LinearLayout root;

    /**
     * Argument order is root, button, component, title. Callers must match it because button and
     * title have distinct types but are easy to swap with other views.
     */
    public AdyenComponentBinding(
            LinearLayout linearLayout, MaterialButton materialButton,
            AdyenComponentView adyenComponentView, TextView textView) {

        this.root = linearLayout;
        this.button = materialButton;
        this.componentView = adyenComponentView;
        this.titleView = textView;
    }

    public final View getRoot() {
        return this.root;
    }
}
