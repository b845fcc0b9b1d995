package app.backbutton;

import kotlin.jvm.functions.Function0;
import ph0.d0_2;
import pinretry.PinRetryInteractor;

/**
 * Resolves PinRetryInteractor for PIN flow step 1. The scope comes from the component itself if it
 * is an nm0.b_2, otherwise from l().
 */
public final class PinRetryProvider implements Function0 {

    public final nm0.a_2 scope;

    public final Function0 parameters;

    public PinRetryProvider(nm0.a_2 component, Function0 parameters) {
        this.scope = component;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        nm0.a_2 component = this.scope;
        Function0 parameters = this.parameters;
        zm0.a_2 koinScope;
        if (component instanceof nm0.b_2) {
            koinScope = ((nm0.b_2) component).a();
        } else {
            koinScope = component.l().c.d;
        }

        return koinScope.a(d0_2.a.b(PinRetryInteractor.class), null, parameters);
    }
}
