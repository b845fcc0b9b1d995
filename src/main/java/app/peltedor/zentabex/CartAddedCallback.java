/*
 * Wraps the caller's cart callback so that each cart it receives is first reported to the group
 * view's tracker as a ProductCartAdded event, and only then forwarded. The event carries the item,
 * its index, the current group item, a freshly built story condition and the cart source. Because
 * tracking runs before the callback, the event is recorded even if the callback throws.
 */
package app.peltedor.zentabex;

import com.fentavio.peltedor.data.managers.product.STRCart;
import com.fentavio.peltedor.data.managers.product.STRCartItem;

import app.media2.CartSource;
import app.peltedor.tracking.SwipeDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Tracks a product added to the cart, then hands the cart to the caller's callback. */
public final class CartAddedCallback extends Lambda implements Function1 {
    public final PeltedorGroupView storyLayer;
    public final STRCartItem cartItem;
    public final int itemIndex;
    public final CartSource cartSource;
    public final Function1<STRCart, Unit> onCartAdded;

    public CartAddedCallback(PeltedorGroupView peltedorGroupView, STRCartItem sTRCartItem, int i, CartSource cartSource, Function1<? super STRCart, Unit> function1) {
        super(1);
        this.storyLayer = peltedorGroupView;
        this.cartItem = sTRCartItem;
        this.itemIndex = i;
        this.cartSource = cartSource;
        this.onCartAdded = (Function1<STRCart, Unit>) function1;
    }

    @Override
    public final Object invoke(Object o) {
        STRCart sTRCart = (STRCart) o;
        // The event does not use the cart passed to invoke. It reads the view's own cart through
        // getCart$peltedor_release, unlike CartUpdatedAction, which tracks the cart it receives.
        this.storyLayer.tracker.trackCartEvent(SwipeDirection.ProductCartAdded, this.cartItem, this.itemIndex, this.storyLayer.getPeltedorGroupItem$peltedor_release(), PeltedorGroupView.createStoryCondition(this.storyLayer), this.cartSource, this.storyLayer.getCart$peltedor_release());
        this.onCartAdded.invoke(sTRCart);
        return Unit.INSTANCE;
    }
}
