/*
 * Runs when the cart button is pressed: it adds to the cart with the given source only if the
 * product config enables the cart, then records a CartButtonClicked event carrying the group item,
 * story condition, source and current cart.
 */
package app.peltedor.zentabex;

import app.media2.CartSource;
import app.peltedor.analytics.PeltedorTracker;
import app.peltedor.analytics.SwipeDirection;

public final class CartButtonAction extends ph0.m implements oh0.a_2 {
    public final PeltedorGroupView groupView;
    public final CartSource source;

    public CartButtonAction(PeltedorGroupView groupView, CartSource source) {
        super(0);
        this.groupView = groupView;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        PeltedorGroupView peltedorGroupView = groupView;
        if (peltedorGroupView.config.getProduct$peltedor_release().isCartEnabled$peltedor_release()) {
            CartSource cartSource = source;
            peltedorGroupView.addToCart(cartSource);
        }
        // Tracking sits outside the check, so a press is logged even when the cart is disabled and
        // nothing was added.
        PeltedorGroupView peltedorGroupView2 = groupView;
        // the last argument marks which parameters keep their default values
        PeltedorTracker.trackWithDefaults(peltedorGroupView2.tracker, SwipeDirection.CartButtonClicked, peltedorGroupView2.getPeltedorGroupItem$peltedor_release(), PeltedorGroupView.getStoryCondition(peltedorGroupView2), source, null, null, null, null, null, peltedorGroupView2.getCart$peltedor_release(), null, 1520);
        return ah0.i0_2.a;
    }
}
