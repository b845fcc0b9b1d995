/*
 * Four-argument callback that checks a wishlist event is present and then passes it to the product
 * layer view's wishlist update handler, together with its product and callbacks.
 */
package app.product;

import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.data.managers.product.STRProductItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishlistUpdateHandler extends Lambda implements Function4 {
    public final ProductLayerView layerView;

    public WishlistUpdateHandler(ProductLayerView layerView) {
        super(4);
        this.layerView = layerView;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        PeltedorEvent event = (PeltedorEvent) p1;
        STRProductItem product = (STRProductItem) p2;
        Function1 success = (Function1) p3;
        Function1 fail = (Function1) p4;
        // Only the event is checked. The product and both callbacks are passed on as given, even
        // when they are null.
        Intrinsics.checkNotNullParameter(event, "event");
        // The handler is read from the view at call time, so it always reaches the view's current
        // handler rather than one captured at construction.
        layerView.getOnWishlistUpdate$peltedor_release().invoke(event, product, success, fail);
        return Unit.INSTANCE;
    }

}
