/*
 * Wraps a callback that receives an STRCartEventResult instead of a cart. When the action is
 * ProductUpdated and a cart item is present, it first reports a ProductCartAddFailed event to the
 * group view's tracker and then forwards the result unchanged. Otherwise it only forwards the
 * result.
 */
package app.peltedor.zentabex;

import com.fentavio.peltedor.data.managers.product.STRCartEventResult;
import com.fentavio.peltedor.data.managers.product.STRCartItem;

import app.media2.CartSource;
import app.peltedor.tracking.SwipeDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Tracks a failed cart update for product updates, then forwards the result to the caller's callback. */
public final class CartUpdatedCallback extends Lambda implements Function1 {
    public final SwipeDirection action;
    public final STRCartItem cartItem;
    public final Function1<STRCartEventResult, Unit> callback;
    public final PeltedorGroupView storyLayer;
    public final int itemIndex;
    public final CartSource cartSource;

    public CartUpdatedCallback(SwipeDirection swipeDirection, STRCartItem sTRCartItem, Function1<? super STRCartEventResult, Unit> function1, PeltedorGroupView peltedorGroupView, int i, CartSource cartSource) {
        super(1);
        this.action = swipeDirection;
        this.cartItem = sTRCartItem;
        this.callback = (Function1<STRCartEventResult, Unit>) function1;
        this.storyLayer = peltedorGroupView;
        this.itemIndex = i;
        this.cartSource = cartSource;
    }

    @Override
    public final Object invoke(Object o) {
        STRCartEventResult sTRCartEventResult = (STRCartEventResult) o;
        if (this.action == SwipeDirection.ProductUpdated) {
            STRCartItem sTRCartItem = this.cartItem;
            if (sTRCartItem != null) {
                // The result passed in carries no cart, so the event takes the cart the group view
                // currently holds through getCart$peltedor_release.
                this.storyLayer.tracker.trackCartEvent(SwipeDirection.ProductCartAddFailed, sTRCartItem, this.itemIndex, this.storyLayer.getPeltedorGroupItem$peltedor_release(), PeltedorGroupView.createStoryCondition(this.storyLayer), this.cartSource, this.storyLayer.getCart$peltedor_release());
            }
        }
        // Forwarding happens whether or not tracking ran, so the caller always receives the
        // result, even for a null item or another action.
        this.callback.invoke(sTRCartEventResult);
        return Unit.INSTANCE;
    }
}
