/*
 * Failure callback for a wishlist change. It records a WishlistFailed tracking event for the
 * current group item and story condition, with a products JSON serialized from the stored item,
 * and then passes the failure result to the caller's callback. ProductEventForwarder supplies the
 * reverter as that callback.
 */
package app.peltedor.zentabex;

import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;
import app.peltedor.analytics.PeltedorTracker;
import app.peltedor.analytics.SwipeDirection;
import com.fentavio.peltedor.data.managers.product.STRProductItem;
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult;

public final class WishlistResultHandler extends ph0.m implements oh0.l_2 {
    public final PeltedorGroupView groupView;
    public final STRProductItem item;
    public final oh0.l_2<STRWishlistEventResult, ah0.i0_2> callback;

    public WishlistResultHandler(PeltedorGroupView groupView, oh0.l_2<? super STRWishlistEventResult, ah0.i0_2> callback, STRProductItem item) {
        super(1);
        this.groupView = groupView;
        this.callback = (oh0.l_2<STRWishlistEventResult, ah0.i0_2>) callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        STRWishlistEventResult result = (STRWishlistEventResult) p1;
        ph0.k_2.h(result, "result");
        PeltedorGroupView peltedorGroupView = groupView;
        PeltedorTracker tracker = peltedorGroupView.tracker;
        DaldeLiaItem group = peltedorGroupView.getPeltedorGroupItem$peltedor_release();
        StoryCondition condition = PeltedorGroupView.getStoryCondition(peltedorGroupView);
        bl0.g0_2 json = new bl0.g0_2();
        // This path uses ProductJsonSerializer, while the success path in WishlistEventHandler
        // builds its list with ProductListJsonBuilder.
        bl0.k_2.e(json, "products", new ProductJsonSerializer(item, peltedorGroupView));
        // the last argument marks which parameters keep their default values
        PeltedorTracker.trackWithDefaults(tracker, SwipeDirection.WishlistFailed, group, condition, null, null, json.a(), null, null, null, null, null, 2008);
        // The callback may be null; the failure has already been tracked before this check, so
        // tracking never depends on the callback.
        if (callback != null) {
            callback.invoke(result);
        }
        return ah0.i0_2.a;
    }
}
