/*
 * Routes product events to the view's PeltedorProductListener, read from c_3, as a five-argument
 * Kotlin function whose bound receiver in b is the view. Cart-changing events pass the cart, the
 * item and both callbacks, with onCartUpdated wrapped in CartUpdateHandler2. All other events pass
 * only the view and the event.
 */
package app.peltedor.view;

import com.fentavio.peltedor.PeltedorProductListener;
import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.data.managers.product.STRCart;
import com.fentavio.peltedor.data.managers.product.STRCartItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ph0.j_2;

public final class ProductEventAction extends j_2 implements Function5 {
    /**
     * Every argument goes to j_2 unchanged. The receiver must be a PeltedorView, because invoke
     * casts b to that type.
     */
    public ProductEventAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        PeltedorEvent event = (PeltedorEvent) p1;
        Function1 onCartUpdated = (Function1) p2;
        Function1 onCartUpdateFinished = (Function1) p3;
        STRCart cart = (STRCart) p4;
        STRCartItem cartItem = (STRCartItem) p5;
        // Only the event is null-checked, so a null event throws before the switch. The callbacks,
        // cart and item may be null and are passed on as received.
        Intrinsics.checkNotNullParameter(event, "p0");
        PeltedorView peltedorView = (PeltedorView) this.b;
        KProperty<Object>[] delegatedProperties = PeltedorView.y;
        switch (event) {
            // The three cart-changing events go to peltedorUpdateCartEvent. The wrapper hands any
            // non-null cart to the view before calling onCartUpdated.
            case StoryProductUpdated:
            case StoryProductAdded:
            case StoryProductRemoved:
                CartUpdateHandler2 cartUpdateHandler2 = new CartUpdateHandler2(peltedorView, onCartUpdated);
                PeltedorProductListener peltedorProductListener = peltedorView.c_3;
                if (peltedorProductListener != null) {
                    // onCartUpdateFinished reaches the listener unwrapped, so only the
                    // onCartUpdated path gives the cart to the view.
                    peltedorProductListener.peltedorUpdateCartEvent(peltedorView, event, cart, cartItem, cartUpdateHandler2, onCartUpdateFinished);
                    break;
                }
                break;
            // Every other event goes to peltedorEvent. With no listener set, either branch drops
            // the event without notice.
            default:
                PeltedorProductListener peltedorProductListener2 = peltedorView.c_3;
                if (peltedorProductListener2 != null) {
                    peltedorProductListener2.peltedorEvent(peltedorView, event);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
