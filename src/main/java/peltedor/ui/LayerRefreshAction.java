/*
 * Wraps a refresh of one LayerItemView as a zero-argument function; invoking it asks the held
 * PeltedorPresenter to update that view's state, with null as the next argument.
 */
package peltedor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayerRefreshAction extends Lambda implements Function0<Unit> {
    public final PeltedorPresenter layer;
    public final LayerItemView target;

    public LayerRefreshAction(PeltedorPresenter peltedorPresenter, LayerItemView layerItemView) {
        super(0);
        this.layer = peltedorPresenter;
        this.target = layerItemView;
    }

    @Override
    public final Unit invoke() {
        PeltedorPresenter.updateState$default(this.layer, this.target, null, 6);
        return Unit.INSTANCE;
    }
}
