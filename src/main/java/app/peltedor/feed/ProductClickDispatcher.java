/*
 * Forwards a product action click (layer item, action id and product list) to the owning loader's
 * onUserActionClicked callback; a null callback makes the click a no-op.
 */
package app.peltedor.feed;

import app.media2.LayerItem;
import com.fentavio.peltedor.data.managers.product.STRProductItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductClickDispatcher extends Lambda implements Function3 {
    public final PeltedorLayerLoader owner;

    public ProductClickDispatcher(PeltedorLayerLoader peltedorLayerLoader) {
        super(3);
        this.owner = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object item, Object action, Object productList) {
        LayerItem layerItem = (LayerItem) item;
        String actionId = (String) action;
        List<STRProductItem> products = (List) productList;
        // Only the layer item is null-checked; a null action id or product list passes the casts
        // and is handed on unchanged.
        Intrinsics.checkNotNullParameter(layerItem, "layerItem");
        // The callback is looked up on every call, so later changes to the owner's callback take
        // effect here.
        Function3<LayerItem, String, List<STRProductItem>, Unit> onUserActionClicked = this.owner.getOnUserActionClicked$peltedor_release();
        if (onUserActionClicked != null) {
            onUserActionClicked.invoke(layerItem, actionId, products);
        }
        return Unit.INSTANCE;
    }
}
