package app.mapping;

import auth.blocked.AccountBlockHandler;

import oh0.p_2;

import ph0.d0_2;
import ph0.Intrinsics;

import vm0.ParametersHolder;

import zm0.Scope;

public final class PinViewModelDefinition implements p_2 {
    /**
     * Factory for PinViewModel. It ignores the parameters, and AccountBlockHandler must be
     * resolvable from the scope.
     */
    @Override
    public final Object y(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parameters = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        AccountBlockHandler blockHandler = (AccountBlockHandler) scope.get(d0_2.a.b(AccountBlockHandler.class), null,
                null);
        return new PinViewModel(blockHandler);
    }
}
