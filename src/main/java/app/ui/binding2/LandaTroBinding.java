package app.ui.binding2;

import android.view.View;

import app.cash.paykit.core.ui.CashAppPayButton;
import app.cashpay.ui.LandaTroView;
import view.ViewBinding;

// cash pay button view binding
public final class LandaTroBinding implements ViewBinding {
    public final CashAppPayButton payButton;

    public final LandaTroView root;

    public LandaTroBinding(LandaTroView root, CashAppPayButton payButton) {
        this.root = root;
        this.payButton = payButton;
    }

    /**
     * Returns the LandaTroView given as root; payButton is held separately and is never returned
     * here.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
