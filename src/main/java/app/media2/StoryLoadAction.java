/*
 * Runs one of two actions chosen by an integer kind set at construction. For kind 0 it resolves a
 * StoryCondition's media, reusing preloaded media when present and otherwise decoding mediaContent
 * through the condition's json value. After decoding, it scans the layers to refine a Video story
 * type and to set hasProducts, then stores the media in loadedMedia. Any other kind fires a
 * PeltedorLayerLoader callback.
 */
package app.media2;

import com.fentavio.peltedor.StoryType;

import app.peltedor.feed.PeltedorLayerLoader;

import java.util.Iterator;

public final class StoryLoadAction extends ph0.m implements oh0.a_2 {
    public final int kind;
    public final Object target;

    public StoryLoadAction(int kind, Object obj) {
        super(0);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // kind selects the behaviour. 0 treats target as a StoryCondition and resolves its media.
        // Any other value treats target as a PeltedorLayerLoader and fires its user-interaction
        // callback.
        switch (this.kind) {
            case 0:
                StoryCondition storyCondition = (StoryCondition) this.target;
                PeltedorItemMedia peltedorItemMedia = storyCondition.preloadedMedia;
                // Preloaded media skips both decoding and the layer scan, so storyType and
                // hasProducts are left unchanged on this path.
                if (peltedorItemMedia != null) {
                    storyCondition.loadedMedia = peltedorItemMedia;
                    return peltedorItemMedia;
                }
                PeltedorItemMedia peltedorItemMedia2 = null;
                try {
                    peltedorItemMedia2 = (PeltedorItemMedia) ((bl0.b_2) storyCondition.json.getValue()).a(PeltedorItemMedia.Companion, storyCondition.mediaContent);
                } catch (Exception e) {
                    // On a decode failure the exception message is recorded, loadedMedia is not
                    // assigned, and null is returned.
                    storyCondition.errorMessage = e.getMessage();
                    return peltedorItemMedia2;
                }
                Iterable list = peltedorItemMedia2.layers;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        PeltedorLayerItem peltedorLayerItem = (PeltedorLayerItem) it.next();
                        // Only a Video story is refined. Once it becomes LongVideo or Live this
                        // check fails, so the first layer with a Long or Live video type decides.
                        // For example, layers whose types are Long and then Live yield LongVideo.
                        if (storyCondition.storyType == StoryType.Video) {
                            LayerData layerData = peltedorLayerItem == null ? null : peltedorLayerItem.layerData;
                            DecodedResult decodedResult = layerData instanceof DecodedResult ? (DecodedResult) layerData : null;
                            DecodedResult.VideoType videoType = decodedResult == null ? null : decodedResult.videoType;
                            if (videoType == DecodedResult.VideoType.Long) {
                                storyCondition.storyType = StoryType.LongVideo;
                            } else if (videoType == DecodedResult.VideoType.Live) {
                                storyCondition.storyType = StoryType.Live;
                            }
                        }
                        ProductLayer productLayer;
                        // A non-null products value, even an empty one, marks the story as having
                        // products. The flag is never cleared here.
                        if (((peltedorLayerItem == null || (productLayer = peltedorLayerItem.productLayer) == null) ? null : productLayer.products) != null) {
                            storyCondition.hasProducts = true;
                        }
                        // Stop once the final story type is known and products were found
                        if (bh0.s_2.i(new StoryType[]{StoryType.LongVideo, StoryType.Live}).contains(storyCondition.storyType) && storyCondition.hasProducts) {
                            break;
                        }
                    }
                }
                // Assigned only after the scan, so loadedMedia is set together with the refined
                // storyType and hasProducts.
                storyCondition.loadedMedia = peltedorItemMedia2;
                return peltedorItemMedia2;
            default:
                oh0.a_2<ah0.i0_2> onUserInteractionStarted$peltedor_release = ((PeltedorLayerLoader) this.target).getOnUserInteractionStarted$peltedor_release();
                // The callback is optional; when it is null nothing fires, and ah0.i0_2.a is still
                // returned.
                if (onUserInteractionStarted$peltedor_release != null) {
                    onUserInteractionStarted$peltedor_release.invoke();
                }
                return ah0.i0_2.a;
        }
    }
}
