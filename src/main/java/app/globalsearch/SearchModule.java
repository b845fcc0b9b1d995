/*
 * Sets up Koin wiring for global search. A Module is built when the class loads, and
 * SearchViewModelFactory constructs a SearchViewModel from dependencies fetched out of a Koin
 * Scope.
 */
package app.globalsearch;

import app.location.LocationRepositoryProvider;

import analytics.Analytics;

import app.ui.lambdas.ModuleFunction;

import globalsearch.GlobalSearchUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SearchModule {

    public static final Module searchModule;

    static {
        // ModuleFunction(3) is invoked on the new module before the field is assigned, so
        // searchModule only ever refers to the module after that call.
        ModuleFunction moduleDefinition = new ModuleFunction(3);
        Module module = new Module(false);
        moduleDefinition.invoke(module);
        searchModule = module;
    }

    public static final class SearchViewModelFactory implements Function2 {
        @Override
        public final Object invoke(Object scope, Object parameters) {
            Scope viewModel = (Scope) scope;
            ParametersHolder it = (ParametersHolder) parameters;
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it, "it");
            // Each dependency is looked up by its Kotlin class with no qualifier and no
            // parameters, in the order the SearchViewModel constructor takes them.
            return new SearchViewModel((GlobalSearchUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(GlobalSearchUseCase.class), null, null), (Analytics) viewModel.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null), (LocationRepositoryProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LocationRepositoryProvider.class), null, null));
        }
    }
}
