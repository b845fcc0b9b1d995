/*
 * Turns a tap on a variant row into a selection. When the model allows clicks, it stores the row's
 * position as the selected index and then passes that row's variant to the model's selection
 * callback, if one is set.
 */
package variants;

import android.view.View;

import com.fentavio.peltedor.data.managers.product.STRProductVariant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VariantClickListener implements View.OnClickListener {
    public final VariantsModel variants;

    public final VariantsModel.VariantViewHolder holder;

    public VariantClickListener(VariantsModel model, VariantsModel.VariantViewHolder holder) {
        this.variants = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        if (this.variants.clickEnabled) {
            // Binding-adapter position is relative to the variants adapter, so a header placed
            // before it in a ConcatAdapter does not shift the index.
            this.variants.selectedIndex.b(this.variants, this.holder.getBindingAdapterPosition(), VariantsModel.properties[1]);
            Function1<? super STRProductVariant, Unit> listener = this.variants.onVariantSelection;
            if (listener != null) {
                listener.invoke(this.holder.variantView.getVariantItem());
            }
        }
    }
}
