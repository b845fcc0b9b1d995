/*
 * Relays each two-argument products-requested callback, an item and a story condition, to the
 * listener the feed layer view holds at the moment of the call.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer;

import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProductsRequestedForwarder extends Lambda implements Function2 {

    public final PeltedorLayerContainerRecyclerView feedView;

    public ProductsRequestedForwarder(PeltedorLayerContainerRecyclerView peltedorLayerContainerRecyclerView) {
      super(2);
        this.feedView = peltedorLayerContainerRecyclerView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        DaldeLiaItem daldeLiaItem = (DaldeLiaItem) obj;
        StoryCondition storyCondition = (StoryCondition) obj2;
        // The listener is read on every call rather than kept from the constructor, so one set or
        // cleared later takes effect; when it is null the request is simply dropped.
        Function2<DaldeLiaItem, StoryCondition, Unit> function2 = feedView.getOnProductsRequested$peltedor_release();
        if (function2 != null) {
            function2.invoke(daldeLiaItem, storyCondition);
        }
        return Unit.INSTANCE;
    }
}
