/*
 * Click handler that hands each click, with the clicked view, to
 * BalancesController.onActivateBenefitsButtonClicked for the controller given at construction; it
 * keeps no other state.
 */
package app.balances.support;

import android.view.View;

import fi.velriria.mobile.balances.BalancesController;

public final class BalancesControllerFirstClickListener implements View.OnClickListener {
    private final BalancesController controller;

    public BalancesControllerFirstClickListener(BalancesController balancesController) {
        this.controller = balancesController;
    }

    @Override
    public final void onClick(View view) {
        BalancesController.onActivateBenefitsButtonClicked(this.controller, view);
    }
}
