/*
 * Koin factory that resolves the BenefitRepository from the invoking scope and wraps it in a new
 * BenefitFilterViewModel; the parameters holder is checked but unused.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import benefit.BenefitRepository;
import benefitfilter.BenefitFilterViewModel;

public final class FilterViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$viewModel, Object params) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository comes from the caller's scope, so the filter view model receives whatever
        // instance that scope's definition for this type provides.
        BenefitRepository benefitRepository = (BenefitRepository) scope.get(Reflection.getOrCreateKotlinClass(BenefitRepository.class), null, null);
        return new BenefitFilterViewModel(benefitRepository);
    }
}
