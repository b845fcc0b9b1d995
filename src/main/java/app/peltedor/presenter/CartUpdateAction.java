/*
 * One-argument callback that receives an updated cart, may record a cart event, and then passes
 * the cart on. It holds what was captured when it was built: event type, cart item, group index
 * and item type, plus the presenter whose tracker, group item and story condition feed the event.
 * Tracking happens only for a ProductUpdated event with a non-null cart item.
 */
package app.peltedor.presenter;

import com.fentavio.peltedor.data.managers.product.STRCart;
import com.fentavio.peltedor.data.managers.product.STRCartItem;

import model.StoryItemType;
import tracking.SwipeDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartUpdateAction extends Lambda implements Function1 {
    public final SwipeDirection eventType;
    public final STRCartItem cartItem;
    public final Function1<STRCart, Unit> onCartUpdated;
    public final PeltedorPresenter presenter;
    public final int groupIndex;
    public final StoryItemType productItemType;

    public CartUpdateAction(SwipeDirection eventType, STRCartItem cartItem, Function1<? super STRCart, Unit> onCartUpdated, PeltedorPresenter presenter, int groupIndex, StoryItemType productItemType) {
        // Arity 1 matches the single cart argument taken by invoke.
        super(1);
        this.eventType = eventType;
        this.cartItem = cartItem;
        this.onCartUpdated = (Function1<STRCart, Unit>)onCartUpdated;
        this.presenter = presenter;
        this.groupIndex = groupIndex;
        this.productItemType = productItemType;
    }

    @Override
    public final Object invoke(Object object) {
        STRCart cart = (STRCart) object;
        if (this.eventType == SwipeDirection.ProductUpdated) {
            STRCartItem cartItem = this.cartItem;
            if (cartItem != null) {
                // The event is recorded as ProductCartAdded, not as the ProductUpdated type that
                // triggered it.
                this.presenter.peltedorTracker.trackCartEvent(SwipeDirection.ProductCartAdded, cartItem, this.groupIndex, this.presenter.getPeltedorGroupItem$peltedor_release(), PeltedorPresenter.getStoryCondition(this.presenter), this.productItemType, cart);
            }
        }
        // This runs in every case after any tracking, so a ProductUpdated event with a null item
        // still reaches the callback.
        this.onCartUpdated.invoke(cart);
        return Unit.INSTANCE;
    }
}
