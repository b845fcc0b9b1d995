/*
 * Whenever it is run, reports a load failure of the stored QuizLayerView through that view's
 * onLayerLoadFail listener.
 */
package peltedor.ui;

import runtime.Intrinsics;

public final class LayerLoadFailRunnable implements Runnable {
    public final QuizLayerView owner;
    public LayerLoadFailRunnable(QuizLayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LayerBase layer = this.owner;
        Intrinsics.checkNotNullParameter(layer, "this$0");
        // The listener is called directly, so it must be set.
        layer.getOnLayerLoadFail$peltedor_release().invoke();
    }
}
