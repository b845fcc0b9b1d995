/*
 * Four-argument callback that sends a product event to the presenter's product event handler after
 * wrapping the caller's result and failure callbacks. Each wrapper holds the presenter, the
 * product and one of the caller's callbacks. The handler is read from the presenter on every call.
 * When no handler is set, nothing is invoked and neither of the caller's callbacks runs.
 */
package app.peltedor.presenter;

import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.fentavio.peltedor.data.managers.product.STRProductItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductEventAction extends Lambda implements Function4 {
    public final PeltedorPresenter presenter;

    public ProductEventAction(PeltedorPresenter presenter) {
        super(4);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object object,
                               Object object2,
                               Object object3,
                               Object object4) {
        PeltedorEvent event = (PeltedorEvent) object;
        STRProductItem productInfo = (STRProductItem) object2;
        Function1 onResult = (Function1) object3;
        Function1 onFail = (Function1) object4;
        // Only the event is checked for null; the product and both callbacks are passed on as
        // given.
        Intrinsics.checkNotNullParameter(event, "event");
        PeltedorPresenter presenter = this.presenter;
        WishlistChangeHandler wishlistChangeHandler = new WishlistChangeHandler(event, presenter, false, onResult, productInfo);
        WishlistFailedHandler wishlistFailedHandler = new WishlistFailedHandler(presenter, onFail, productInfo);
        Function4 function4 = presenter.productEventHandler;
        if (function4 != null) {
            function4.invoke(event, productInfo, wishlistChangeHandler, wishlistFailedHandler);
        }
        return Unit.INSTANCE;
    }
}
