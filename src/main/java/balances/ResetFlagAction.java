/*
 * Callback that sets the given BalancesRepositoryImpl's refreshing flag back to false when
 * invoked.
 */
package balances;

import ah0.i0_2;

public final class ResetFlagAction implements oh0.a_2 {
	public final BalancesRepositoryImpl state;

	public ResetFlagAction(final BalancesRepositoryImpl state) {
		this.state = state;
	}

	@Override
	public final Object invoke() {
		this.state.refreshing.set(false);
		return i0_2.a;
	}
}
