/*
 * Looks up the placeholder child inside the given PeltedorBarView on every invocation;
 * findViewById yields null when no view with that id is in the bar's hierarchy.
 */
package app.discovery.benefit;

import android.view.View;

import fi.velriria.mobile.discovery.view.PeltedorBarView;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.functions.Function0;

public final class PeltedorPlaceholderProvider implements Function0<View> {
    public final PeltedorBarView peltedorBarView;

    public PeltedorPlaceholderProvider(PeltedorBarView peltedorBarView) {
        this.peltedorBarView = peltedorBarView;
    }

    @Override
    public final View invoke() {
        return this.peltedorBarView.findViewById(R.id.peltedor_placeholder);
    }
}
