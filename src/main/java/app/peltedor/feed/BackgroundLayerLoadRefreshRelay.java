/*
 * Load handler that the binder attaches to background layer views; when invoked, it has the owning
 * loader refresh the view it holds and returns Unit.
 */
package app.peltedor.feed;

import app.layer.BackgroundLayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackgroundLayerLoadRefreshRelay extends Lambda implements Function0 {
    public final PeltedorLayerLoader this$0;
    public final BackgroundLayerView $layerView;

    public BackgroundLayerLoadRefreshRelay(PeltedorLayerLoader peltedorLayerLoader, BackgroundLayerView backgroundLayerView) {
        super(0);
        this.this$0 = peltedorLayerLoader;
        this.$layerView = backgroundLayerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Passes null instead of a Boolean, with 6, the same pair the quiz view's load handler
        // uses.
        PeltedorLayerLoader.refreshLayer$default(this.this$0, this.$layerView, null, 6);
        return Unit.INSTANCE;
    }
}
