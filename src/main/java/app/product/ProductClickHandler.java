/*
 * Callback run with a list of products from a catalog tap. It first reports a
 * ProductCatalogClicked reaction for the view's layer item. It then takes a URL from one product
 * of the list and passes the layer item, URL and list to the shared product action dispatcher.
 */
package app.product;

import app.media2.PeltedorLayerItem;

import com.fentavio.peltedor.data.managers.product.STRProductItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import reaction.SwipeDirection;

import peltedor.ui.ProductActionHandler;

public final class ProductClickHandler extends Lambda implements Function1 {
    public final ProductLayerView layerView;

    public ProductClickHandler(ProductLayerView layerView) {
        super(1);
        this.layerView = layerView;
    }

    @Override
    public final Object invoke(Object p1) {
        final List it = (List) p1;
        final ProductLayerView layerView = this.layerView;
        // The reaction is sent before any URL lookup, so it fires even when the list is null or
        // empty. The last three arguments are always null.
        layerView.getOnUserReaction$peltedor_release().invoke(SwipeDirection.ProductCatalogClicked, layerView.getPeltedorLayerItem$peltedor_release(), null, null, null);
        final PeltedorLayerItem layerItem = layerView.getPeltedorLayerItem$peltedor_release();
        STRProductItem product;
        String url;
        // The URL stays null when the list is null or when bh0.z_2.M returns null for it. Dispatch
        // still runs with that null URL and the original list.
        if (it != null && (product = (STRProductItem) bh0.z_2.M(it)) != null) {
            url = product.getUrl();
        } else {
            url = null;
        }
        ProductActionHandler.ProductActionHelper.dispatchProductAction(layerView, layerItem, url, it);
        return Unit.INSTANCE;
    }

}
