/*
 * Zero-argument callback that forwards to the presenter's touch-up callback, fetched on each call,
 * and returns Unit.
 */
package app.peltedor.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TouchUpAction extends Lambda implements Function0 {
    public final PeltedorPresenter presenter;

    public TouchUpAction(PeltedorPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // The returned callback is invoked directly, without a null check.
        this.presenter.getOnTouchUp$peltedor_release().invoke();
        return Unit.INSTANCE;
    }
}
