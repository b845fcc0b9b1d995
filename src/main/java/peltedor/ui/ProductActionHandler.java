/*
 * Interface for layers that report product actions. ProductActionHelper holds the default-argument
 * and dispatch logic. dispatchProductAction fills in a missing product id from the layer's content
 * and a missing list from its product layer. It then hands all three values to
 * getOnUserActionClicked.
 */
package peltedor.ui;

import java.util.List;

import com.fentavio.peltedor.data.managers.product.STRProductItem;

import app.media2.PeltedorLayerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.media2.LayerContent;
import app.media2.ProductCardContent;
import app.media2.ProductLinkContent;
import app.media2.CartContent;
import app.media2.ProductListContent;
import app.media2.ProductSearchContent;
import app.media2.PeltedorProductLayerItem;

public interface ProductActionHandler {

    public static final class ProductActionHelper {
        /**
         * When bit 2 of mask is set, productId is replaced by null before onProductClicked.
         * Example: mask 6, as ProductCardClickListener passes, always gives null.
         */
        public static void handleProductClick$default(ProductActionHandler productActionHandler, PeltedorLayerItem peltedorLayerItem, String productId, int mask) {
            productActionHandler.onProductClicked(peltedorLayerItem, (mask & 2) != 0 ? null : productId);
        }

        public static void dispatchProductAction(ProductActionHandler productActionHandler, PeltedorLayerItem peltedorLayerItem, String productId, List<STRProductItem> list) {
            Function3<PeltedorLayerItem, String, List<STRProductItem>, Unit> onUserActionClicked = productActionHandler.getOnUserActionClicked();
            // Fall back to the id carried by the layer's content
            if (productId == null) {
                LayerContent layerContent = peltedorLayerItem.content;
                if (layerContent instanceof ProductCardContent) {
                    productId = ((ProductCardContent) layerContent).productId;
                } else if (layerContent instanceof ProductLinkContent) {
                    productId = ((ProductLinkContent) layerContent).productId;
                } else if (layerContent instanceof CartContent) {
                    productId = ((CartContent) layerContent).productId;
                } else if (layerContent instanceof ProductListContent) {
                    productId = ((ProductListContent) layerContent).productId;
                } else if (layerContent instanceof ProductSearchContent) {
                    productId = ((ProductSearchContent) layerContent).productId;
                } else {
                    productId = null;
                }
            }
            // A list passed in is used as given; otherwise it comes from
            // productLayer.firstNonEmptyProducts(), or stays null when the item has no product
            // layer.
            if (list == null) {
                PeltedorProductLayerItem peltedorProductLayerItem = peltedorLayerItem.productLayer;
                if (peltedorProductLayerItem == null) {
                    list = null;
                } else {
                    list = peltedorProductLayerItem.firstNonEmptyProducts();
                }
            }
            // This callback is invoked without a null check, unlike ProductActionInvoker, which
            // checks the presenter's callback first.
            onUserActionClicked.invoke(peltedorLayerItem, productId, list);
        }
    }

    Function3<PeltedorLayerItem, String, List<STRProductItem>, Unit> getOnUserActionClicked();

    void onProductClicked(PeltedorLayerItem peltedorLayerItem, String productId);
}
