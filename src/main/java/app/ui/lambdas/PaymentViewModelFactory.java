/*
 * Koin factory that builds a SecurityViewModel from a SecurityDelegate, a SyncSecretsUseCase and a
 * PaymentStateMachine, each resolved by type from the invoking scope; the parameters holder is
 * only null-checked.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.calmetia.state.PaymentStateMachine;
import app.security.SyncSecretsUseCase;
import app.security2.SecurityDelegate;
import app.security2.SecurityViewModel;

public final class PaymentViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$viewModel, Object params) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        Object securityDelegate = scope.get(Reflection.getOrCreateKotlinClass(SecurityDelegate.class), null, null);
        Object syncSecrets = scope.get(Reflection.getOrCreateKotlinClass(SyncSecretsUseCase.class), null, null);
        // HomeViewModelFactory resolves the state machine by this same type lookup. Both view
        // models therefore receive what the scope's PaymentStateMachine definition provides, which
        // is one shared instance only if that definition is a single.
        PaymentStateMachine paymentStateMachine = (PaymentStateMachine) scope.get(Reflection.getOrCreateKotlinClass(PaymentStateMachine.class), null, null);
        return new SecurityViewModel((SecurityDelegate) securityDelegate, (SyncSecretsUseCase) syncSecrets, paymentStateMachine);
    }
}
