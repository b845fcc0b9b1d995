/*
 * Koin factory that builds a DetailsViewModel from a StringResolver and a UserApi, both resolved
 * by type from the scope it is invoked on; the parameters holder is only null-checked.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import editinfo.DetailsViewModel;
import domain.resource.StringResolver;
import userdata.UserApi;

public final class DetailsViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$viewModel, Object params) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        Object stringResolver = scope.get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
        // If Koin has no definition for a requested type, this lookup fails and no view model is
        // created.
        UserApi userApi = (UserApi) scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null);
        return new DetailsViewModel((StringResolver) stringResolver, userApi);
    }
}
