/*
 * Update step that drops one story layer's view: given a map from layer ids to views, it releases
 * the mapped view, detaches it from the loader and deletes the map entry.
 */
package app.peltedor.feed;

import android.view.ViewGroup;

import app.layer.LayerView;
import app.media2.StoryLayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class LayerViewRemover extends Lambda implements Function1 {
    public final StoryLayer $item;
    public final PeltedorLayerLoader this$0;

    public LayerViewRemover(StoryLayer storyLayer, PeltedorLayerLoader peltedorLayerLoader) {
        super(1);
        this.$item = storyLayer;
        this.this$0 = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument must be a Map; a null map throws on the next line, and the layer's id is
        // used as the lookup key.
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "it");
        StoryLayer storyLayer = this.$item;
        LayerView layerView = (LayerView) map.get(storyLayer.id);
        if (layerView != null) {
            // The loader is itself a ViewGroup, and the view is removed from it.
            ViewGroup viewGroup = this.this$0;
            // release() runs before the view leaves the hierarchy.
            layerView.release();
            viewGroup.removeView(layerView);
        }
        // The entry is removed even when no view was found, so an id mapped to null is cleared as
        // well.
        map.remove(storyLayer.id);
        return Unit.INSTANCE;
    }
}
