package app.discovery.benefit;

import fi.velriria.mobile.discovery.view.PeltedorBarView;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.functions.Function0;

/**
 * Deferred lookup of the placeholder view inside the bar. It yields null if that id is absent.
 */
public final class PeltedorPlaceholderProvider implements Function0 {
    public final PeltedorBarView peltedorBarView;

    public PeltedorPlaceholderProvider(PeltedorBarView peltedorBarView) {
        this.peltedorBarView = peltedorBarView;
    }

    @Override
    public final Object invoke() {
        return this.peltedorBarView.findViewById(R.id.peltedor_placeholder);
    }
}
