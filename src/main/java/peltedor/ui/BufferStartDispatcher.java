/*
 * Kotlin Function0 that forwards to the presenter's buffer-start callback.
 */
package peltedor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BufferStartDispatcher extends Lambda implements Function0<Unit> {
    public final PeltedorLayerPresenter $view;

    public BufferStartDispatcher(PeltedorLayerPresenter peltedorLayerPresenter) {
        super(0);
        this.$view = peltedorLayerPresenter;
    }

    @Override
    public Unit invoke() {
        // The callback is optional; when the presenter has none, nothing happens and Unit is still
        // returned.
        Function0<Unit> onBufferStart$peltedor_release = this.$view.getOnBufferStart$peltedor_release();
        if (onBufferStart$peltedor_release != null) {
            onBufferStart$peltedor_release.invoke();
        }
        return Unit.INSTANCE;
    }
}
