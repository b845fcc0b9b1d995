package app.globalsearch;

import app.location.LocationRepositoryProvider;

import app.tracking.Analytics;

import app.ui.lambdas.ModuleFunction;

import globalsearch.GlobalSearchUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ph0.d0_2;
import ph0.e0_2;

public final class SearchModule {

    public static final tm0.a_2 searchModule;

    static {
        // Fills a fresh module through ModuleFunction(3) once, at class initialisation;
        // searchModule then stays the same instance.
        ModuleFunction moduleDefinition = new ModuleFunction(3);
        tm0.a_2 module = new tm0.a_2(false);
        moduleDefinition.invoke(module);
        searchModule = module;
    }

    /**
     * Builds SearchViewModel from three dependencies resolved by class, with null second and third
     * arguments.
     */
    public static final class SearchViewModelFactory implements Function2 {
        @Override
        public final Object invoke(Object scope, Object parameters) {
            zm0.a_2 viewModel = (zm0.a_2) scope;
            vm0.a_2 it = (vm0.a_2) parameters;
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            // it is only null-checked; its contents are not used.
            Intrinsics.checkNotNullParameter(it, "it");
            e0_2 reflection = d0_2.a;
            // Dependencies must be passed in the constructor's order: use case, analytics,
            // location provider.
            return new SearchViewModel((GlobalSearchUseCase) viewModel.a(reflection.b(GlobalSearchUseCase.class), null, null), (Analytics) viewModel.a(reflection.b(Analytics.class), null, null), (LocationRepositoryProvider) viewModel.a(reflection.b(LocationRepositoryProvider.class), null, null));
        }
    }
}
