/*
 * Kotlin Function0 that forwards to the presenter's user-interaction-ended callback.
 */
package peltedor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InteractionEndedDispatcher extends Lambda implements Function0<Unit> {
    public final PeltedorLayerPresenter $view;

    public InteractionEndedDispatcher(PeltedorLayerPresenter peltedorLayerPresenter) {
        super(0);
        this.$view = peltedorLayerPresenter;
    }

    @Override
    public Unit invoke() {
        // The callback is optional; when none is set, invoking this does nothing.
        Function0<Unit> onUserInteractionEnded$peltedor_release = this.$view.getOnUserInteractionEnded$peltedor_release();
        if (onUserInteractionEnded$peltedor_release != null) {
            onUserInteractionEnded$peltedor_release.invoke();
        }
        return Unit.INSTANCE;
    }
}
