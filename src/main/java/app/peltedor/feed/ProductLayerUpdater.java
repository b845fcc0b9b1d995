/*
 * Update step that pushes one product item into the first ProductLayerView found among the values
 * of the map it receives; if the map holds none, nothing changes.
 */
package app.peltedor.feed;

import app.layer.LayerView;
import app.product.ProductLayerView;
import com.fentavio.peltedor.data.managers.product.STRProductItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.Map;

public final class ProductLayerUpdater extends Lambda implements Function1 {
    public final STRProductItem $product;

    public ProductLayerUpdater(STRProductItem sTRProductItem) {
        super(1);
        this.$product = sTRProductItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Object obj2;
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "it");
        // The search stops at the first product view in the map's iteration order, so with two
        // product views only that first one is updated.
        Iterator it2 = map.values().iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it2.next();
            // Each value is cast to LayerView, so a value of another type throws
            // ClassCastException.
            if (((LayerView) obj2) instanceof ProductLayerView) {
                break;
            }
        }
        // When the loop runs out, obj2 is already null; this check keeps the result null unless a
        // product view was found.
        if (!(obj2 instanceof ProductLayerView)) {
            obj2 = null;
        }
        ProductLayerView productLayerView = (ProductLayerView) obj2;
        if (productLayerView != null) {
            productLayerView.updateProduct(this.$product);
        }
        return Unit.INSTANCE;
    }
}
