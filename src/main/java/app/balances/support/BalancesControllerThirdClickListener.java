/*
 * Click handler tied to one balance row: it keeps the BalancesController and BalanceDetailItem it
 * was built with and, on each click, hands both plus the clicked view to
 * BalancesController.onBalanceItemClicked.
 */
package app.balances.support;

import android.view.View;

import app.balance2.BalanceDetailItem;
import fi.velriria.mobile.balances.BalancesController;

public final class BalancesControllerThirdClickListener implements View.OnClickListener {
    private final BalancesController controller;
    private final BalanceDetailItem item;

    public BalancesControllerThirdClickListener(BalancesController balancesController, BalanceDetailItem balanceDetailItem) {
        this.controller = balancesController;
        this.item = balanceDetailItem;
    }

    @Override
    public final void onClick(View view) {
        BalancesController.onBalanceItemClicked(this.controller, this.item, view);
    }
}
