/*
 * Click handler that passes the stored BalancesController and the clicked view to
 * BalancesController.onBalanceItemInfoClicked; the controller is fixed when the listener is built.
 */
package app.balances.support;

import android.view.View;

import fi.velriria.mobile.balances.BalancesController;

public final class BalancesControllerSecondClickListener implements View.OnClickListener {
    private final BalancesController controller;

    public BalancesControllerSecondClickListener(BalancesController balancesController) {
        this.controller = balancesController;
    }

    @Override
    public final void onClick(View view) {
        BalancesController.onBalanceItemInfoClicked(this.controller, view);
    }
}
