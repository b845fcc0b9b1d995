/*
 * Failure callback for a wishlist change, given an STRWishlistEventResult. It tracks a
 * WishlistFailed event for the presenter's current group item and story condition. The event
 * carries a products payload describing the product captured at construction. It then hands the
 * result to onResult when that callback is not null.
 */
package app.peltedor.presenter;

import com.fentavio.peltedor.data.managers.product.STRProductItem;
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult;

import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;
import bl0.g0_2;
import tracking.StorylyTracker;
import tracking.SwipeDirection;
import ph0.k_2;
import ph0.m;
import oh0.l_2;
import ah0.i0_2;

public final class WishlistFailedHandler extends m implements l_2 {
    public final PeltedorPresenter presenter;
    public final l_2<STRWishlistEventResult, i0_2> onResult;
    public final STRProductItem product;

    public WishlistFailedHandler(PeltedorPresenter peltedorPresenter, l_2<? super STRWishlistEventResult, i0_2> function1, STRProductItem sTRProductItem) {
        super(1);
        this.presenter = peltedorPresenter;
        this.onResult = (l_2<STRWishlistEventResult, i0_2>) function1;
        this.product = sTRProductItem;
    }

    public final Object invoke(Object obj) {
        STRWishlistEventResult sTRWishlistEventResult = (STRWishlistEventResult) obj;
        k_2.h(sTRWishlistEventResult, "result");
        PeltedorPresenter peltedorPresenter = this.presenter;
        StorylyTracker peltedorTracker = peltedorPresenter.tracker;
        SwipeDirection swipeDirection = SwipeDirection.WishlistFailed;
        DaldeLiaItem daldeLiaItem$peltedor_release = peltedorPresenter.getPeltedorGroupItem$peltedor_release();
        StoryCondition access$getStoryCondition = PeltedorPresenter.getStoryCondition(peltedorPresenter);
        g0_2 jsonBuilder = new g0_2();
        // The payload comes from ProductCountryJsonWriter, not the ProductJsonWriter used for
        // wishlist changes. It is built only from the captured product and presenter; the result
        // object contributes nothing to it.
        bl0.k_2.e(jsonBuilder, "products", new ProductCountryJsonWriter(this.product, peltedorPresenter));
        i0_2 unit = i0_2.a;
        // Tracking comes before onResult, so the failure is recorded even when the callback is
        // missing or throws.
        StorylyTracker.trackEvent(peltedorTracker, swipeDirection, daldeLiaItem$peltedor_release, access$getStoryCondition, null, null, jsonBuilder.a(), null, null, null, null, null, 2008);
        l_2<STRWishlistEventResult, i0_2> function1 = this.onResult;
        // A null onResult is allowed; tracking is then the only effect, and the result goes
        // nowhere else.
        if (function1 != null) {
            function1.invoke(sTRWishlistEventResult);
        }
        return i0_2.a;
    }
}
