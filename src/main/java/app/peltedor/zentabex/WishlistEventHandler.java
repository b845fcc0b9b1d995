/*
 * Success callback for a wishlist change, with three steps run in this order on each call. First
 * it records a WishlistAdded or WishlistRemoved event carrying a products JSON. Then, if enabled,
 * it sends the updated product to the current layer's page view. Last it hands the updated product
 * to the caller's callback.
 */
package app.peltedor.zentabex;

import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;
import app.peltedor.analytics.PeltedorTracker;
import app.peltedor.analytics.SwipeDirection;
import app.peltedor.products.ProductListJsonBuilder;
import app.peltedor.storylayer.ProductUpdateEvent;
import app.peltedor.storylayer.StoryPageView;
import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.data.managers.product.STRProductItem;
import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView;

public final class WishlistEventHandler extends ph0.m implements oh0.l_2 {
    public final PeltedorEvent event;
    public final PeltedorGroupView groupView;
    public final boolean notifyLayer;
    public final oh0.l_2<STRProductItem, ah0.i0_2> callback;
    public final STRProductItem item;

    public WishlistEventHandler(PeltedorEvent event, PeltedorGroupView groupView, boolean notifyLayer,
            oh0.l_2<? super STRProductItem, ah0.i0_2> callback, STRProductItem item) {
        super(1);
        this.event = event;
        this.groupView = groupView;
        this.notifyLayer = notifyLayer;
        this.callback = (oh0.l_2<STRProductItem, ah0.i0_2>) callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        STRProductItem updated = (STRProductItem) p1;
        // The comparison is by reference, so any event other than StoryWishlistAdded, null
        // included, is tracked as a removal.
        SwipeDirection eventType = event == PeltedorEvent.StoryWishlistAdded ? SwipeDirection.WishlistAdded : SwipeDirection.WishlistRemoved;
        PeltedorGroupView groupView = this.groupView;
        PeltedorTracker tracker = groupView.tracker;
        DaldeLiaItem group = groupView.getPeltedorGroupItem$peltedor_release();
        StoryCondition condition = PeltedorGroupView.getStoryCondition(groupView);
        bl0.g0_2 json = new bl0.g0_2();
        // The products JSON is built from the item given at construction, not from the updated
        // product passed to invoke.
        bl0.k_2.e(json, "products", new ProductListJsonBuilder(item, 1, groupView));
        // the last argument marks which parameters keep their default values
        PeltedorTracker.trackWithDefaults(tracker, eventType, group, condition, null, null, json.a(), null, null, null, null, null, 2008);
        // Skipped when built by ProductEventForwarder, which always passes false.
        if (notifyLayer) {
            ReelsLayerContainerRecyclerView layerContainer = PeltedorGroupView.getLayerContainer(groupView);
            // A missing page view at the current index, or a page view without a listener, drops
            // the notice without error.
            StoryPageView pageView = layerContainer.getLayerViewAt(layerContainer.getPeltedorCurrentIndex$peltedor_release());
            if (pageView != null) {
                StoryPageView.EventListener listener = pageView.eventListener;
                if (listener != null) {
                    listener.onEvent(new ProductUpdateEvent(updated));
                }
            }
        }
        oh0.l_2<STRProductItem, ah0.i0_2> callback = this.callback;
        // A null callback is allowed and is simply skipped.
        if (callback != null) {
            callback.invoke(updated);
        }
        return ah0.i0_2.a;
    }
}
