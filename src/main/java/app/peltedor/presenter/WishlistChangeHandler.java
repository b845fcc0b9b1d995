/*
 * Callback run with an STRProductItem after a wishlist change. It records a wishlist event for the
 * presenter's current group item and story condition. Only when added is true does it schedule a
 * product update on the layer view at the current index. It finally forwards the item to onResult
 * when one was given.
 */
package app.peltedor.presenter;

import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.data.managers.product.STRProductItem;
import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayerContainerRecyclerView;

import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;
import bl0.g0_2;
import tracking.StorylyTracker;
import tracking.SwipeDirection;
import peltedor.ui.ProductUpdateLambda;
import peltedor.ui.StoryLayerView;
import ph0.m;
import oh0.l_2;
import ah0.i0_2;

public final class WishlistChangeHandler extends m implements l_2 {
    public final PeltedorEvent event;
    public final PeltedorPresenter presenter;
    public final boolean added;
    public final l_2<STRProductItem, i0_2> onResult;
    public final STRProductItem product;

    public WishlistChangeHandler(PeltedorEvent peltedorEvent, PeltedorPresenter peltedorPresenter, boolean added, l_2<? super STRProductItem, i0_2> function1, STRProductItem sTRProductItem) {
        super(1);
        this.event = peltedorEvent;
        this.presenter = peltedorPresenter;
        this.added = added;
        this.onResult = (l_2<STRProductItem, i0_2>) function1;
        this.product = sTRProductItem;
    }

    public final Object invoke(Object obj) {
        STRProductItem sTRProductItem = (STRProductItem) obj;
        // Only StoryWishlistAdded maps to WishlistAdded; every other event value is tracked as
        // WishlistRemoved.
        SwipeDirection swipeDirection = this.event == PeltedorEvent.StoryWishlistAdded ? SwipeDirection.WishlistAdded : SwipeDirection.WishlistRemoved;
        PeltedorPresenter peltedorPresenter2 = this.presenter;
        StorylyTracker peltedorTracker2 = peltedorPresenter2.tracker;
        DaldeLiaItem daldeLiaItem$peltedor_release = peltedorPresenter2.getPeltedorGroupItem$peltedor_release();
        StoryCondition access$getStoryCondition = PeltedorPresenter.getStoryCondition(peltedorPresenter2);
        g0_2 jsonBuilder = new g0_2();
        // The products entry is written by ProductJsonWriter from the product captured at
        // construction, not from the item passed to invoke, and jsonBuilder.a() becomes the
        // tracked payload.
        bl0.k_2.e(jsonBuilder, "products", new ProductJsonWriter(this.product, peltedorPresenter2));
        i0_2 unit = i0_2.a;
        StorylyTracker.trackEvent(peltedorTracker2, swipeDirection, daldeLiaItem$peltedor_release, access$getStoryCondition, null, null, jsonBuilder.a(), null, null, null, null, null, 2008);
        // added is checked independently of event, so a StoryWishlistAdded event with added false
        // is tracked but schedules no update.
        if (this.added) {
            PeltedorLayerContainerRecyclerView layerContainer = PeltedorPresenter.getLayerContainer(peltedorPresenter2);
            StoryLayerView layerViewAt = layerContainer.getLayerViewAt(layerContainer.getPeltedorCurrentIndex$peltedor_release());
            // With no layer view at the current index, or no actionScheduler on it, the update is
            // skipped; onResult still runs.
            if (layerViewAt != null) {
                StoryLayerView.ActionScheduler actionScheduler = layerViewAt.actionScheduler;
                if (actionScheduler != null) {
                    // The scheduled update carries the item passed to invoke, not the captured
                    // product used for tracking.
                    actionScheduler.schedule(new ProductUpdateLambda(0, sTRProductItem));
                }
            }
        }
        l_2<STRProductItem, i0_2> function1 = this.onResult;
        // onResult is optional; when null, tracking and the optional update are the only effects.
        if (function1 != null) {
            function1.invoke(sTRProductItem);
        }
        return i0_2.a;
    }
}
