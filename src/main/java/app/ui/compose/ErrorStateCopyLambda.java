/*
 * Reruns BenefitBalancesView.showBenefitBalances with the captured state and retry action on the
 * composer given to y.
 */
package app.ui.compose;

import domain.resource.Resource;

public final class ErrorStateCopyLambda implements oh0.p_2 {
    public final Resource state;
    public final oh0.a_2 onRetry;
    public final int changed;

    public ErrorStateCopyLambda(Resource state, oh0.a_2 onRetry, int changed) {
        this.state = state;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).intValue();
        // The integer argument only has intValue called on it. The stored changed value, with its
        // low bit forced on, goes through ch0.c.c instead.
        int changed = ch0.c.c(this.changed | 1);
        BenefitBalancesView.showBenefitBalances(this.state, this.onRetry, composer, changed);
        return ah0.i0_2.a;
    }
}
