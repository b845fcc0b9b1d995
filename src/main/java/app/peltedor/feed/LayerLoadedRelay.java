/*
 * Load handler that the binder attaches to sticker layer views; when the sticker finishes loading,
 * it asks the loader to refresh that view.
 */
package app.peltedor.feed;

import app.layer.StickerLayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayerLoadedRelay extends Lambda implements Function0 {
    public final PeltedorLayerLoader this$0;

    public final StickerLayerView $layerView;

    public LayerLoadedRelay(PeltedorLayerLoader peltedorLayerLoader, StickerLayerView stickerLayerView) {
        super(0);
        this.this$0 = peltedorLayerLoader;
        this.$layerView = stickerLayerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Passes Boolean.FALSE with 2; the same sticker's image-ready handler, ImageReadyRelay,
        // passes TRUE instead.
        PeltedorLayerLoader.refreshLayer$default(this.this$0, this.$layerView, Boolean.FALSE, 2);
        return Unit.INSTANCE;
    }
}
