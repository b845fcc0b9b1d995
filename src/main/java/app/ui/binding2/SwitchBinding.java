/*
 * Holds a CashAppSwitchView root and the SwitchCompat inside it. getRoot returns the outer view,
 * not the switch, so callers reach the switch through switchView.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import cashpay.CashAppSwitchView;
import view.ViewBinding;

public final class SwitchBinding implements ViewBinding {
    public final CashAppSwitchView rootView;

    public final SwitchCompat switchView;

    public SwitchBinding(
            CashAppSwitchView rootView,
            SwitchCompat switchView) {
        this.rootView = rootView;
        this.switchView = switchView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
