/*
 * Observable holder for the variant list. Its c callback diffs the old list against the new one
 * with DiffUtil and dispatches the resulting updates to the variants model, the adapter that
 * displays them. Both lists must be non-null.
 */
package variants;

import androidx.recyclerview.widget.DiffUtil;

import com.fentavio.peltedor.data.managers.product.STRProductVariant;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class VariantsObserver extends ObservableProperty<List<? extends STRProductVariant>> {
    public final VariantsModel variantsModel;

    public VariantsObserver(ArrayList initialValue, VariantsModel variantsModel2) {
        super(initialValue);
        this.variantsModel = variantsModel2;
    }

    @Override
    public final void c(Object oldValue, Object newValue, KProperty property) {
        Intrinsics.h(property, "property");
        List newList = (List) newValue;
        List oldList = (List) oldValue;
        Intrinsics.h(oldList, "old");
        Intrinsics.h(newList, "new");
        DiffUtil.calculateDiff(new VariantsDiffCallback(oldList, newList, this.variantsModel)).dispatchUpdatesTo(this.variantsModel);
    }
}
