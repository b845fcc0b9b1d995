/*
 * Pull-to-refresh handler for the balances screen: it sets a new BalancesUseCase.Parameters(true)
 * on the fragment view model's refresh trigger and then clears the refresh spinner.
 */
package app.balances.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.balance2.BalancesUseCase;
import app.balance.AbstractBalancesBinding;
import fi.velriria.mobile.balances.BalancesFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final BalancesFragment fragment;
    private final AbstractBalancesBinding binding;

    public SwipeRefreshListener(BalancesFragment fragment, AbstractBalancesBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onRefresh() {
        BalancesFragment balancesFragment = this.fragment;
        balancesFragment.provideViewModel().getRefreshTrigger().setValue(new BalancesUseCase.Parameters(true));
        // The spinner is turned off at once, without waiting for the load that was just triggered.
        this.binding.refreshLayout.setRefreshing(false);
    }
}
