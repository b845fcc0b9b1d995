/*
 * Runs one of two actions chosen by an integer kind fixed at construction, against a target whose
 * runtime type must match that kind or the cast in invoke throws ClassCastException. One action
 * walks the layers of a story's media and wraps each image or decoded layer that has both a source
 * and a position in a ScaleMetrics. It then hands the collected list to bh0.z_2.M and returns what
 * that gives. The other invokes an optional callback and returns ah0.i0_2.a.
 */
package app.media2;

import java.util.ArrayList;

import app.display.ScaleMetrics;
import app.peltedor.feed.PeltedorLayerLoader;

public final class ProductGroupCollector extends ph0.m implements oh0.a_2 {
    public final int kind;
    public final Object target;

    /**
     * Callers must pair kind 0 with a StoryCondition and any other kind with a
     * PeltedorLayerLoader.
     */
    public ProductGroupCollector(int kind, Object obj) {
        super(0);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        ScaleMetrics scaleMetrics;
        Position position;
        // kind 0 reads the target as a StoryCondition and collects one layer's metrics. Any other
        // value reads it as a PeltedorLayerLoader and fires its buffer-start callback.
        switch (this.kind) {
            case 0:
                PeltedorItemMedia media = ((StoryCondition) this.target).getPeltedorItemMedia();
                // Stays null when the story has no media or the media has no layer list, so the
                // list is never built in those cases.
                ScaleMetrics result = null;
                if (media != null) {
                    Iterable list = media.layers;
                    if (list != null) {
                        ArrayList arrayList = new ArrayList();
                        for (PeltedorLayerItem peltedorLayerItem : (Iterable<PeltedorLayerItem>) list) {
                            // Null entries in the layer list produce no metrics and are skipped.
                            if (peltedorLayerItem == null) {
                                scaleMetrics = null;
                            } else {
                                LayerData layerData = peltedorLayerItem.layerData;
                                if (layerData instanceof ImageLayerData) {
                                    ImageLayerData imageLayerData = (ImageLayerData) layerData;
                                    MediaSource mediaSource = imageLayerData.source;
                                    // An image layer qualifies only when both its source and its
                                    // position are present; missing either drops the layer.
                                    if (mediaSource != null && (position = imageLayerData.position) != null) {
                                        scaleMetrics = new ScaleMetrics(peltedorLayerItem, mediaSource, position);
                                    } else {
                                        scaleMetrics = null;
                                    }
                                } else if (layerData instanceof DecodedResult) {
                                    DecodedResult decodedResult = (DecodedResult) layerData;
                                    MediaSource mediaSource2 = decodedResult.source;
                                    position = decodedResult.position;
                                    if (mediaSource2 != null && position != null) {
                                        scaleMetrics = new ScaleMetrics(peltedorLayerItem, mediaSource2, position);
                                    } else {
                                        scaleMetrics = null;
                                    }
                                } else {
                                    scaleMetrics = null;
                                }
                            }
                            if (scaleMetrics != null) {
                                arrayList.add(scaleMetrics);
                            }
                        }
                        // The list may be empty when no layer qualifies, and it is passed to
                        // bh0.z_2.M either way.
                        result = (ScaleMetrics) bh0.z_2.M(arrayList);
                    }
                }
                return result;
            default:
                oh0.a_2<ah0.i0_2> onBufferStart$peltedor_release = ((PeltedorLayerLoader) this.target).getOnBufferStart$peltedor_release();
                // The callback is optional; when it is unset nothing fires, but the same
                // ah0.i0_2.a result is still returned.
                if (onBufferStart$peltedor_release != null) {
                    onBufferStart$peltedor_release.invoke();
                }
                return ah0.i0_2.a;
        }
    }
}
