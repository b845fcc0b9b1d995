/*
 * Forwards a wishlist change (event, product, and success and failure callbacks) to the owning
 * loader's onWishlistUpdate handler, and does nothing when that handler is null.
 */
package app.peltedor.feed;

import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.data.managers.product.STRProductItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishlistUpdateHandler extends Lambda implements Function4 {
    public final PeltedorLayerLoader owner;

    public WishlistUpdateHandler(PeltedorLayerLoader peltedorLayerLoader) {
        super(4);
        this.owner = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object eventArg, Object productArg, Object successArg, Object failureArg) {
        PeltedorEvent event = (PeltedorEvent) eventArg;
        STRProductItem product = (STRProductItem) productArg;
        Function1 onSuccess = (Function1) successArg;
        Function1 onFailure = (Function1) failureArg;
        // Only the event must be non-null; the product and both callbacks are cast without checks
        // and may be null.
        Intrinsics.checkNotNullParameter(event, "event");
        Function4 onWishlistUpdate = this.owner.getOnWishlistUpdate$peltedor_release();
        if (onWishlistUpdate != null) {
            // The success and failure callbacks are passed through without being called here, so
            // only the handler decides which one runs, if either does.
            onWishlistUpdate.invoke(event, product, onSuccess, onFailure);
        }
        return Unit.INSTANCE;
    }
}
