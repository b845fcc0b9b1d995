/*
 * Function3 that forwards a layer item, product id and product list to the presenter's user-action
 * callback.
 */
package peltedor.ui;

import java.util.List;

import com.fentavio.peltedor.data.managers.product.STRProductItem;

import app.media2.PeltedorLayerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ProductActionInvoker extends Lambda implements Function3<PeltedorLayerItem, String, List<STRProductItem>, Unit> {
    public final PeltedorLayerPresenter $view;

    public ProductActionInvoker(PeltedorLayerPresenter peltedorLayerPresenter) {
        super(3);
        this.$view = peltedorLayerPresenter;
    }

    @Override
    public Unit invoke(PeltedorLayerItem layerItem, String productId, List<STRProductItem> products) {
        // The presenter's callback is read on every invoke, so replacing it takes effect at once.
        // When it is null, the arguments are dropped and Unit is returned.
        Function3<PeltedorLayerItem, String, List<STRProductItem>, Unit> onUserActionClicked = this.$view.getOnUserActionClicked$peltedor_release();
        if (onUserActionClicked != null) {
            onUserActionClicked.invoke(layerItem, productId, products);
        }
        return Unit.INSTANCE;
    }
}
