/*
 * Routes a layer item request to the group view. The three arguments are the item, a header string
 * and a list of conditions; items whose product layer has a CTA type of ordinal 1 open the product
 * list, while items with no product layer, no CTA type, or ordinal 0 open the layer with its
 * header.
 */
package app.peltedor.zentabex;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.media2.CTAType;
import app.media2.LayerItem;

public final class LayerItemHandler extends Lambda implements Function3 {
        public final DaldeLiaView groupView;

        public LayerItemHandler(DaldeLiaView groupView1) {
            super(3);
            this.groupView = groupView1;
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            LayerItem layerItem = (LayerItem) o;
            String header = (String) o2;
            List conditions = (List) o3;

            // A missing product layer is handled the same as a missing CTA type.
            CTAType ctaType = layerItem.productLayer == null
                    ? null
                    : layerItem.productLayer.ctaType;

            if (ctaType == null) {
                DaldeLiaView.openLayer(this.groupView, layerItem, header, conditions);
            } else {
                // Dispatch is by enum position, so reordering the CTAType constants changes which
                // path each type takes; ordinals other than 0 and 1 do nothing.
                switch (ctaType.ordinal()) {
                    case 1:
                        KProperty[] properties = DaldeLiaView.delegatedProperties;
                        // The header string is not passed on when showing products.
                        this.groupView.showProducts(layerItem, conditions);
                        break;
                    case 0:
                        DaldeLiaView.openLayer(this.groupView, layerItem, header, conditions);
                    default:
                }
            }

            return Unit.INSTANCE;
        }

    }
