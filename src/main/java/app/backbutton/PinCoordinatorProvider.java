package app.backbutton;

import app.pin.DeleteSecretInteractor;
import kotlin.jvm.functions.Function0;
import ph0.d0_2;

/**
 * Resolves DeleteSecretInteractor for the steps built by createViewModel (secret types PIN and
 * ECP256).
 */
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
        zm0.a_2 koinScope;
        // If the navigation is also an nm0.b_2, its own scope is used. Otherwise the fallback is
        // the same default that PinEntryNavigation.l() returns.
        if ((Object) pinEntryNavigation instanceof nm0.b_2) {
            koinScope = ((nm0.b_2) (Object) pinEntryNavigation).a();
        } else {
            koinScope = nm0.a_2.a_3.a().c.d;
        }

        return koinScope.a(d0_2.a.b(DeleteSecretInteractor.class), null, parameters);
    }
}
