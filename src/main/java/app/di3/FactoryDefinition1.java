/*
 * Koin definition lambda whose kind chooses the product. Kind 0 wraps the resolved ConfigValues in
 * an AppHeaderInterceptor, and every other kind builds a MonthlyStatsUseCase on the resolved
 * BenefitPaymentApi. Both branches reject a null scope or parameters holder before resolving
 * anything.
 */
package app.di3;

import benefit.BenefitPaymentApi;
import domain.resource.ConfigValues;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import scope.Scope;
import app.stats.MonthlyStatsUseCase;

public final class FactoryDefinition1 implements Function2 {
    /**
     * Set once at construction. Only 0 is special-cased, so values such as 1 or 7 both lead to the
     * default branch.
     */
    public final int kind;

    public FactoryDefinition1(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope factory = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new AppHeaderInterceptor((ConfigValues) factory.get(Reflection.factory.getOrCreateKotlinClass(ConfigValues.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new MonthlyStatsUseCase((BenefitPaymentApi) factory.get(Reflection.factory.getOrCreateKotlinClass(BenefitPaymentApi.class), null, null));
        }
    }
}
