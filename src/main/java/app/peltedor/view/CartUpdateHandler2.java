/*
 * Wraps a caller's cart-updated callback so that each non-null cart first reaches the view through
 * PeltedorView.q, and the callback runs after that.
 */
package app.peltedor.view;

import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.data.managers.product.STRCart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartUpdateHandler2 extends Lambda implements Function1 {
    public final PeltedorView peltedorView;
    public final Function1<STRCart, Unit> onCartUpdated;

    public CartUpdateHandler2(PeltedorView peltedorView, Function1<? super STRCart, Unit> onCartUpdated) {
        super(1);
        this.peltedorView = peltedorView;
        this.onCartUpdated = (Function1<STRCart, Unit>) onCartUpdated;
    }

    @Override
    public final Object invoke(Object obj) {
        STRCart cart = (STRCart) obj;
        // A null cart skips the view but is still passed to onCartUpdated. When the wrapped
        // callback is null, only the view step can run.
        if (cart != null) {
            this.peltedorView.q(cart);
        }
        Function1<STRCart, Unit> function1 = this.onCartUpdated;
        if (function1 != null) {
            function1.invoke(cart);
        }
        return Unit.INSTANCE;
    }
}
