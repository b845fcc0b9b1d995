/*
 * Koin factory that creates an ActivateViewModel by resolving CardRepository, LimitRepository,
 * Analytics and PreferencesRepository from the calling scope by type and passing them
 * positionally. Nothing is read from the parameters holder beyond a null check.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import activate.ActivateViewModel;
import analytics.Analytics;
import cards.CardRepository;
import limits.LimitRepository;
import userdata.PreferencesRepository;

public final class LimitViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$viewModel, Object params) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        Object cardRepository = scope.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null);
        Object limitRepository = scope.get(Reflection.getOrCreateKotlinClass(LimitRepository.class), null, null);
        Object analytics = scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        PreferencesRepository preferencesRepository = (PreferencesRepository) scope.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
        // Arguments go in the order card repository, limit repository, analytics, preferences.
        // Each Object-typed local is cast here, so an object of another type registered under one
        // of these classes fails at this line.
        return new ActivateViewModel((CardRepository) cardRepository, (LimitRepository) limitRepository, (Analytics) analytics, preferencesRepository);
    }
}
