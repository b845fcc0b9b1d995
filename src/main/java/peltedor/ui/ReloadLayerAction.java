/*
 * Each time it is invoked, calls LayerView.loadLayer for the stored owner and LayerSource, with
 * null and 6 as the remaining arguments, and returns Unit.INSTANCE.
 */
package peltedor.ui;

import runtime.Lambda;
import functions.Function0;
import core.Unit;

public final class ReloadLayerAction extends Lambda implements Function0 {
    public final LayerView owner;
    public final LayerSource item;
    public ReloadLayerAction(LayerView owner, LayerSource item) {
        super(0);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        LayerView.loadLayer(this.owner, this.item, null, 6);
        return Unit.INSTANCE;
    }
}
