package app.compose;

import app.checkout.dalmeria.StandaloneInteractor;

public final class SecurityServiceResolver implements oh0.a_2 {
    public final nm0.a_2 component;

    public SecurityServiceResolver(nm0.a_2 component) {
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Resolves StandaloneInteractor by class, with no qualifier and no parameters.
        nm0.a_2 component = this.component;
        // Uses the component's own scope when it has one, otherwise the root scope.
        return (component instanceof nm0.b_2 ? ((nm0.b_2) component).a() : component.l().c.d).a(ph0.d0_2.a.b(StandaloneInteractor.class), null, null);
    }
}
