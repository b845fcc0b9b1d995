/*
 * One Function2 class serves four unrelated bodies chosen by kind. Kind 0 and the default branch
 * re-run a composable, ExternalLinkIcon or PaymentRemoteScreen.YourDetailsHeader, with ch0.c.c(1)
 * as flags, while kinds 1 and 2 build objects from a Koin Scope. Kinds 1 and 2 resolve their
 * dependencies with scope.get by class and no qualifier, so those types must be defined in the
 * same Koin graph. Any kind other than 0, 1 or 2 takes the default branch.
 */
package privifen;

import android.content.IntentFilter;

import androidx.compose.runtime.Composer;

import app.auth.logout.LogoutListener;

import app.auth.logout.LogoutState;

import app.logging.Logger;

import app.payment4.PaymentRemoteScreen;

import app.calmetia.state.PaymentStateMachine;

import app.secrets.SecretsRepository;

import app.security.SecurityViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.ReflectionFactory;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class LegalAgreementModuleLambdas implements Function2 {

    // Selects which lambda body runs: composable restarts or Koin definitions.
    public final int kind;

    public LegalAgreementModuleLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is discarded and only kind is kept, so a restart block built this way
     * never replays the captured changed value.
     */
    public LegalAgreementModuleLambdas(int ignored, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                LegalAgreementComposables.ExternalLinkIcon(ch0.c.c(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Scope scope = (Scope) arg1;
                ParametersHolder params = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The receiver name marks this as a factory body, so each resolution creates a
                // fresh LogoutState and registers another listener with broadcastRegistry.
                v7.a_2 broadcastRegistry = (v7.a_2) scope.get(Reflection.factory.getOrCreateKotlinClass(v7.a_2.class), null, null);
                LogoutState logoutState = new LogoutState();
                IntentFilter filter = new IntentFilter("UNAUTHORIZED_ACTION");
                // The listener gets both the new state and the registry it is registered with,
                // under the UNAUTHORIZED_ACTION filter.
                broadcastRegistry.b(new LogoutListener(logoutState, broadcastRegistry), filter);
                return logoutState;
            }
            case 2: {
                Scope scope = (Scope) arg1;
                ParametersHolder params = (ParametersHolder) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory reflectionFactory = Reflection.factory;
                // Dependencies are resolved in this order; a missing definition makes scope.get
                // throw before SecurityViewModel is built.
                SecretsRepository secretsRepository = (SecretsRepository) scope.get(reflectionFactory.getOrCreateKotlinClass(SecretsRepository.class), null, null);
                PaymentStateMachine paymentStateMachine = (PaymentStateMachine) scope.get(reflectionFactory.getOrCreateKotlinClass(PaymentStateMachine.class), null, null);
                Logger logger = (Logger) scope.get(reflectionFactory.getOrCreateKotlinClass(Logger.class), null, null);
                return new SecurityViewModel(secretsRepository, paymentStateMachine, logger);
            }
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                PaymentRemoteScreen.YourDetailsHeader(ch0.c.c(1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
