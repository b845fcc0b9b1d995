/*
 * Packages a state update for an ImagePreloader as a zero-argument function; invoking it has the
 * held PeltedorPresenter update that preloader's state, passing Boolean.FALSE, and returns Unit.
 */
package peltedor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReleaseStoryAction extends Lambda implements Function0<Unit> {
    public final PeltedorPresenter layer;
    public final ImagePreloader item;

    public ReleaseStoryAction(PeltedorPresenter peltedorPresenter, ImagePreloader imagePreloader) {
        super(0);
        this.layer = peltedorPresenter;
        this.item = imagePreloader;
    }

    @Override
    public final Unit invoke() {
        PeltedorPresenter this_run = this.layer;
        PeltedorPresenter.updateState$default(this_run, this.item, Boolean.FALSE, 2);
        return Unit.INSTANCE;
    }
}
