/*
 * Serves as the Koin viewModel factory for PinViewModel. It resolves an AccountBlockHandler from
 * the scope, with no qualifier and no parameters, and wraps it in a new PinViewModel.
 */
package app.mapping;

import auth.blocked.AccountBlockHandler;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class PinViewModelDefinition implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parameters = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The parameters are checked for null but are not otherwise used.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Koin throws if the scope has no AccountBlockHandler definition.
        AccountBlockHandler blockHandler = (AccountBlockHandler) scope.get(Reflection.getOrCreateKotlinClass(AccountBlockHandler.class), null,
                null);
        return new PinViewModel(blockHandler);
    }
}
