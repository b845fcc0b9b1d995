/*
 * Koin factory that resolves UserApi from the calling scope and returns a new SummaryViewModel
 * built on it; the parameters holder is null-checked and otherwise unused.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import editinfo.SummaryViewModel;
import userdata.UserApi;

public final class SummaryViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$viewModel, Object params) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scope has no UserApi definition, this lookup fails before any view model exists.
        UserApi userApi = (UserApi) scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null);
        return new SummaryViewModel(userApi);
    }
}
