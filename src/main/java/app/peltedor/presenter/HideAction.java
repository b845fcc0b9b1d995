/*
 * Zero-argument callback that hides the presenter's sheet each time it is invoked and returns
 * Unit.
 */
package app.peltedor.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideAction extends Lambda implements Function0 {
    public final PeltedorPresenter presenter;

    public HideAction(PeltedorPresenter presenter) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.hideSheet();
        return Unit.INSTANCE;
    }
}
