package app.backbutton;

import app.pin.setpin.SetPinInteractor;
import kotlin.jvm.functions.Function0;
import ph0.d0_2;

/**
 * Resolves SetPinInteractor for PIN flow step 0. The scope comes from the component itself if it
 * is an nm0.b_2, otherwise from l().
 */
public final class PinSecurityProvider implements Function0 {

    public final nm0.a_2 scope;

    public final Function0 parameters;

    public PinSecurityProvider(nm0.a_2 component, Function0 parameters) {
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

        return koinScope.a(d0_2.a.b(SetPinInteractor.class), null, parameters);
    }
}
