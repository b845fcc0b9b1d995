/*
 * Two-argument function that ignores its integer argument and calls
 * BenefitBalancesView.showBalancesCard with the stored content, the composer from its first
 * argument and flags from ch0.c.c(7). The constructor's changed value is not kept.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final t2.e_2 content;

    public ContentLambda(t2.e_2 content, int changed) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ch0.c.c(7);
        BenefitBalancesView.showBalancesCard(content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
