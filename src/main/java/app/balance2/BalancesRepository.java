/*
 * Contract for balance sources: observe a balance for an amount, fetch management details, read
 * local or synced balances, refresh details and clear state.
 */
package app.balance2;

import db.amount.Amount2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface BalancesRepository {
    Flow observeBalance(Amount2 amount);

    Flow getBalancesManagement();

    void clear();

    /**
     * BalancesUseCase combines the returned StateFlow with the user flow.
     */
    StateFlow getBalances(boolean forceSync);

    void refreshBalancesDetails(boolean visible);

    Flow getLocalBalances();
}
