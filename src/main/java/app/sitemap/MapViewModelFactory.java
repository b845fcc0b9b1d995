/*
 * Builds a new map view model whenever the dependency container asks for one, resolving all six of
 * its dependencies from the requesting scope. MapModule registers an instance of this class as a
 * factory definition, so each request gets a fresh view model.
 */
package app.sitemap;

import analytics.Analytics;
import app.location.LocationRepositoryProvider;
import app.calmetia.state.PaymentStateMachine;
import app.update.UpdateEnvironment;
import app.location.usecase.LocationSearchUseCase;
import app.location.usecase.RelatedUsersUseCase;

import fi.velriria.mobile.map.MapViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MapViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        
        // Each dependency is looked up by its class with no qualifier and no parameters, and the
        // injected parameters are ignored. The argument order must match MapViewModel's
        // constructor.
        return new MapViewModel((UpdateEnvironment) viewModel.get(Reflection.getOrCreateKotlinClass(UpdateEnvironment.class), null, null), (Analytics) viewModel.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (LocationRepositoryProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LocationRepositoryProvider.class), null, null), (LocationSearchUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(LocationSearchUseCase.class), null, null), (RelatedUsersUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(RelatedUsersUseCase.class), null, null), (PaymentStateMachine) viewModel.get(Reflection.getOrCreateKotlinClass(PaymentStateMachine.class), null, null));
    }
}
