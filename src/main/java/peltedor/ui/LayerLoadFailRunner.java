/*
 * Runnable that fires the layer's load-failure callback when it runs.
 */
package peltedor.ui;

public final class LayerLoadFailRunner implements Runnable {
    public final PeltedorLayer layer;

    public LayerLoadFailRunner(PeltedorLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void run() {
        BaseLayerView layerView = this.layer;
        // The callback is invoked without a null check, unlike the presenter callbacks in the
        // Function0 classes.
        layerView.getOnLayerLoadFail$peltedor_release().invoke();
    }
}
