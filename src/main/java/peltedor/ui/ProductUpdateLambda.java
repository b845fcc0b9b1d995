/*
 * One-argument callback with two modes chosen at construction. Mode 0 searches a map of StoryLayer
 * values for a ProductLayerView and asks it to highlight the STRProductItem held in target. Any
 * other mode copies the current raw value of the InputHolder held in target into the given
 * InputData.
 */
package peltedor.ui;

import com.fentavio.peltedor.data.managers.product.STRProductItem;

import input.InputData;
import app.product.ProductLayerView;
import source.InputHolder;

import java.util.Iterator;
import java.util.Map;

public final class ProductUpdateLambda extends ph0.m implements oh0.l_2 {
    public final int mode;
    public final Object target;

    public ProductUpdateLambda(int i, Object obj) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Map it = (Map) obj;
                ph0.k_2.h(it, "it");
                Iterator iterator = it.values().iterator();
                Object next = null;
                while (true) {
                    // The loop stops at the first ProductLayerView in the map's iteration order;
                    // with none present, next stays null and nothing is highlighted.
                    if (iterator.hasNext()) {
                        Object next2 = iterator.next();
                        if (((StoryLayer) next2) instanceof ProductLayerView) {
                            next = next2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // The instanceof test also turns a null next into a null view, which skips the
                // highlight.
                ProductLayerView productLayerView = next instanceof ProductLayerView ? (ProductLayerView) next : null;
                if (productLayerView != null) {
                    productLayerView.highlightProduct((STRProductItem) this.target);
                }
                return ah0.i0_2.a;
            default:
                InputData $this$updateInputData = (InputData) obj;
                ph0.k_2.h($this$updateInputData, "$this$updateInputData");
                // The entry is read on each call, so the copied value is the entry's raw value
                // when the callback runs, not when it was constructed.
                String rawValue = ((InputHolder) this.target).result.entry.getRawValue();
                ph0.k_2.h(rawValue, "<set-?>");
                $this$updateInputData.rawValue = rawValue;
                return ah0.i0_2.a;
        }
    }
}
