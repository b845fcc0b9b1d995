/*
 * Forwards each click, together with the clicked view, to a static handler on BalancesController
 * for the stored controller.
 */
package app.balances.support;

import android.view.View;

import fi.velriria.mobile.balances.BalancesController;

public final class BalanceClickListener implements View.OnClickListener {
    public final BalancesController controller;

    public BalanceClickListener(BalancesController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The handler is static, so the stored controller is passed explicitly as its first
        // argument.
        BalancesController.onAddFinnairClicked(this.controller, view);
    }
}
