package app.backbutton;

import changepin.interactor.ChangePinInteractor;
import kotlin.jvm.functions.Function0;
import ph0.d0_2;

/**
 * Resolves ChangePinInteractor with the given parameters. PinEntryContent wraps it in a lazy for
 * PIN flow step 2.
 */
public final class BiometricFlowProvider implements Function0 {

    public final nm0.a_2 scope;

    public final Function0 parameters;

    public BiometricFlowProvider(nm0.a_2 scope, Function0 parameters) {
        this.scope = scope;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        nm0.a_2 scope = this.scope;
        Function0 parameters = this.parameters;
        zm0.a_2 koinScope;
        // A component that is an nm0.b_2 supplies its own scope. Any other component is resolved
        // through l().
        if (scope instanceof nm0.b_2) {
            koinScope = ((nm0.b_2) scope).a();
        } else {
            koinScope = scope.l().c.d;
        }

        return koinScope.a(d0_2.a.b(ChangePinInteractor.class), null, parameters);
    }
}
