/*
 * Holds one balances repository reference, set at construction.
 */
package app.balance2;

public final class BalancesHolder {
    public final BalancesRepository balances;

    public BalancesHolder(BalancesRepository balancesRepository) {
        this.balances = balancesRepository;
    }
}
