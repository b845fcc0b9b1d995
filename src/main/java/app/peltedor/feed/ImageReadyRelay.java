/*
 * Image-ready handler for a sticker layer view: once the sticker's image is ready, it asks the
 * loader to refresh that same view.
 */
package app.peltedor.feed;

import app.layer.StickerLayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageReadyRelay extends Lambda implements Function0 {
    public final PeltedorLayerLoader this$0;

    public final StickerLayerView $layerView;

    public ImageReadyRelay(PeltedorLayerLoader peltedorLayerLoader, StickerLayerView stickerLayerView) {
        super(0);
        this.this$0 = peltedorLayerLoader;
        this.$layerView = stickerLayerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Passes Boolean.TRUE, where the sticker's load handler, LayerLoadedRelay, passes FALSE
        // for the same view.
        PeltedorLayerLoader.refreshLayer$default(this.this$0, this.$layerView, Boolean.TRUE, 2);
        return Unit.INSTANCE;
    }
}
