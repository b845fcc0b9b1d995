/*
 * Forwards a products request for a group item and story condition to the group view's
 * onProductsRequested listener. The listener is read on every call, so one set after construction
 * is still used; with no listener set the request is dropped.
 */
package app.peltedor.zentabex;

import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;

public final class ProductsRequestHandler extends ph0.m implements oh0.p_2 {
    public final PeltedorGroupView groupView;

    public ProductsRequestHandler(PeltedorGroupView groupView) {
        super(2);
        this.groupView = groupView;
    }

    @Override
    public final Object y(Object p1, Object p2) {
        DaldeLiaItem group = (DaldeLiaItem) p1;
        StoryCondition condition = (StoryCondition) p2;
        oh0.p_2<DaldeLiaItem, StoryCondition, ah0.i0_2> productRequestListener = groupView.getOnProductsRequested$peltedor_release();
        if (productRequestListener != null) {
            productRequestListener.y(group, condition);
        }
        return ah0.i0_2.a;
    }
}
