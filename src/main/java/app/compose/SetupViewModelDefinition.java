/*
 * Has the shape of a Koin definition, a Function2 from Scope and ParametersHolder to the result,
 * and returns a new ForgotPinInformationEntryViewModel on each invoke. Its four constructor
 * arguments come from Scope.get calls made left to right in argument order.
 */
package app.compose;

import app.infoentry.ForgotPinInformationEntryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds ForgotPinInformationEntryViewModel from four scope dependencies, in constructor order.
 * The parameters are only null-checked; the listener and the error flow handed in as parameters
 * are found by the scope's lookups.
 */
public final class SetupViewModelDefinition implements Function2<Scope, ParametersHolder, ForgotPinInformationEntryViewModel> {
    @Override
    public final ForgotPinInformationEntryViewModel invoke(Scope receiver, ParametersHolder params) {
        Scope scope = receiver;
        ParametersHolder it = params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new ReflectionFactory is made per call; its getOrCreateKotlinClass wraps each Java
        // class as the KClass key that Scope.get looks up.
        ReflectionFactory typeBuilder = new ReflectionFactory();

        // Each get passes a null qualifier and null parameters, so only unqualified definitions
        // match; Koin throws when none does, before the view model is built. Flow is requested by
        // its raw type alone.
        return new ForgotPinInformationEntryViewModel(
                (app.secrets.SecretsRepository) scope.get(typeBuilder.getOrCreateKotlinClass(app.secrets.SecretsRepository.class), null, null),
                (app.calmetia.state.PaymentStateMachine) scope.get(typeBuilder.getOrCreateKotlinClass(app.calmetia.state.PaymentStateMachine.class), null, null),
                (app.infoentry.InformationEntryListener) scope.get(typeBuilder.getOrCreateKotlinClass(app.infoentry.InformationEntryListener.class), null, null),
                (kotlinx.coroutines.flow.Flow) scope.get(typeBuilder.getOrCreateKotlinClass(kotlinx.coroutines.flow.Flow.class), null, null));
    }
}
