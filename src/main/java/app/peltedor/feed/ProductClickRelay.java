/*
 * Sends a product action click (layer item, action id and product list) to the owning loader's
 * onUserActionClicked callback, and does nothing when that callback is null.
 */
package app.peltedor.feed;

import app.media2.LayerItem;
import com.fentavio.peltedor.data.managers.product.STRProductItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductClickRelay extends Lambda implements Function3 {
    public final PeltedorLayerLoader owner;

    public ProductClickRelay(PeltedorLayerLoader peltedorLayerLoader) {
        super(3);
        this.owner = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object item, Object action, Object productList) {
        LayerItem layerItem = (LayerItem) item;
        String actionId = (String) action;
        List<STRProductItem> products = (List) productList;
        // Only the layer item must be non-null; the action id and product list may be null and are
        // passed on as given.
        Intrinsics.checkNotNullParameter(layerItem, "layerItem");
        // The callback is fetched at call time rather than at construction, so replacing it on the
        // owner is picked up.
        Function3<LayerItem, String, List<STRProductItem>, Unit> onUserActionClicked = this.owner.getOnUserActionClicked$peltedor_release();
        if (onUserActionClicked != null) {
            onUserActionClicked.invoke(layerItem, actionId, products);
        }
        return Unit.INSTANCE;
    }
}
