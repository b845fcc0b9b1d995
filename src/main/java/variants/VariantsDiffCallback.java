/*
 * Compares an old and a new variant list for DiffUtil, one pair of positions at a time. Method a
 * treats two variants as matching when both their value and their enabled flag are equal, while b
 * requires the variant objects themselves to be equal. d and e report the new and old list sizes.
 */
package variants;

import androidx.recyclerview.widget.DiffUtil;

import com.fentavio.peltedor.data.managers.product.STRProductVariant;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VariantsDiffCallback extends DiffUtil.Callback {
    public final VariantChangeListener listener;
    public final List<STRProductVariant> newItems;
    public final List<STRProductVariant> oldItems;

    public VariantsDiffCallback(List<STRProductVariant> oldItems2, List<STRProductVariant> newItems2, VariantChangeListener listener) {
        this.oldItems = oldItems2;
        this.newItems = newItems2;
        this.listener = listener;
    }

    @Override
    public final boolean a(int oldItemPosition, int newItemPosition) {
        STRProductVariant oldVariant = this.oldItems.get(oldItemPosition);
        STRProductVariant variant = this.newItems.get(newItemPosition);
        ((VariantsModel) this.listener).getClass();
        // A null variant on either side is compared as a null value and a null flag, so two nulls
        // match. Old ("M", enabled) against new ("M", disabled) gives false.
        if (!Intrinsics.areEqual(oldVariant == null ? null : oldVariant.getValue(), variant == null ? null : variant.getValue()) || !Intrinsics.areEqual(oldVariant == null ? null : Boolean.valueOf(oldVariant.isEnabled$peltedor_release()), variant == null ? null : Boolean.valueOf(variant.isEnabled$peltedor_release()))) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean b(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public final int d() {
        return this.newItems.size();
    }

    @Override
    public final int e() {
        return this.oldItems.size();
    }
}
