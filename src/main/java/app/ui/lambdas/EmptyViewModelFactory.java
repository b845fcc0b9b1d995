/*
 * Koin factory that returns a new RemoveAccountViewModel on each call; it takes nothing from the
 * scope or the parameters, only checking that both are non-null.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import removeaccount.RemoveAccountViewModel;

public final class EmptyViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$viewModel, Object params) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RemoveAccountViewModel();
    }
}
