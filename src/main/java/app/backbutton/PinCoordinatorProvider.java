/*
 * Lazily resolves a DeleteSecretInteractor from Koin for the PIN and ECP256 steps that
 * PinEntryNavigation.createViewModel builds. createViewModel wraps this provider in a synchronized
 * Lazy that PinEntryParamsProvider reads, so invoke runs when the view model parameters are built.
 * The held parameters factory yields the secret kind followed by the coroutine scope.
 */
package app.backbutton;

import app.pin.DeleteSecretInteractor;
import kotlin.jvm.functions.Function0;

public final class PinCoordinatorProvider implements Function0 {

    public final PinEntryNavigation scope;

    public final Function0 parameters;

    public PinCoordinatorProvider(PinEntryNavigation pinEntryNavigation, Function0 parameters) {
        this.scope = pinEntryNavigation;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        PinEntryNavigation pinEntryNavigation = this.scope;
        Function0 parameters = this.parameters;
        org.koin.core.scope.Scope koinScope;
        // If the navigation is also an org.koin.core.component.KoinScopeComponent, its own scope is used. Otherwise the fallback is
        // the same default that PinEntryNavigation.l() returns.
        if ((Object) pinEntryNavigation instanceof org.koin.core.component.KoinScopeComponent) {
            koinScope = ((org.koin.core.component.KoinScopeComponent) (Object) pinEntryNavigation).getScope();
        } else {
            koinScope = org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope();
        }

        // A null qualifier is passed, so the unqualified DeleteSecretInteractor definition is
        // requested.
        return koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeleteSecretInteractor.class), null, parameters);
    }
}
