/*
 * A RecyclerView that chains a one-item header adapter in front of the variants model, so a name
 * header is followed by the variant rows. setup sorts the incoming variants, hands a copy to the
 * model and sets the header text. The setters for height, click state and selection callback copy
 * each value into the model (and height also into the header), so changes must go through them
 * rather than the public fields.
 */
package variants;

import android.content.Context;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.display.ScreenUtils;
import com.fentavio.peltedor.config.STRConfig;
import com.fentavio.peltedor.data.managers.product.STRProductVariant;

import java.util.ArrayList;
import java.util.List;

import util.comparison.b_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VariantsRecyclerView extends RecyclerView {
    public final HeaderAdapter headerAdapter;
    public boolean clickEnabled;
    public int componentHeight;
    public Function1<? super STRProductVariant, Unit> onVariantSelection;
    public final VariantsModel variantsModel;

    public VariantsRecyclerView(Context context, STRConfig config) {
        super(context, null, 0);
        Intrinsics.h(config, "config");
        this.variantsModel = new VariantsModel(config);
        this.headerAdapter = new HeaderAdapter(config);
        this.clickEnabled = true;
        setLayoutManager(new LinearLayoutManager(0));
        // The header adapter is added first, so it is laid out ahead of the variants.
        setAdapter(new ConcatAdapter(this.headerAdapter, this.variantsModel));
        setNestedScrollingEnabled(false);
        // The gap is 3.35% of screen width, truncated: a 1080px-wide screen gives 36px (from
        // 36.18).
        i(new SpacingDecoration((int) (ScreenUtils.getScreenRect().width() * 0.0335d)));
    }

    public final int getComponentHeight$peltedor_release() {
        return this.componentHeight;
    }

    /**
     * The header adapter reads itemHeight only when it creates its row, so set this before the
     * first layout.
     */
    public final void setComponentHeight$peltedor_release(int value) {
        this.variantsModel.componentHeight = value;
        this.headerAdapter.itemHeight = value;
        this.componentHeight = value;
    }

    public final boolean getClickEnabled$peltedor_release() {
        return this.clickEnabled;
    }

    public final void setClickEnabled$peltedor_release(boolean value) {
        this.clickEnabled = value;
        this.variantsModel.clickEnabled = value;
    }

    public final Function1<STRProductVariant, Unit> getOnVariantSelection$peltedor_release() {
        return (Function1<STRProductVariant, Unit>) this.onVariantSelection;
    }

    public final void setOnVariantSelection$peltedor_release(Function1<? super STRProductVariant, Unit> function1) {
        this.onVariantSelection = function1;
        this.variantsModel.onVariantSelection = function1;
    }

    public final HeaderAdapter getHeaderAdapter$peltedor_release() {
        return this.headerAdapter;
    }

    public final void setSelectedItem(STRProductVariant item) {
        if (item == null) {
            // For null, -1 clears the selection. indexOf(null) below then finds nothing unless the
            // list holds a null entry, so -1 stands.
            this.variantsModel.selectedIndex.b(this.variantsModel, -1, VariantsModel.properties[1]);
        }
        List<?> currentVariants = (List<?>) this.variantsModel.variants.getValue(this.variantsModel, VariantsModel.properties[0]);
        int index = currentVariants.indexOf(item);
        // An item that is not in the current list leaves the previous selection unchanged.
        if (index != -1) {
            this.variantsModel.selectedIndex.b(this.variantsModel, index, VariantsModel.properties[1]);
        }
    }

    public final void setup(List<STRProductVariant> items) {
        Intrinsics.h(items, "items");
        // Variants are sorted by each one's order value through VariantComparator before the model
        // sees them, so positions and selected indexes refer to this sorted order.
        List<STRProductVariant> sortedItems = CollectionsKt.k0(items, new VariantComparator<>(new b_2()));
        ArrayList<STRProductVariant> sortedCopy = CollectionsKt.t0(sortedItems);
        this.variantsModel.getClass();
        this.variantsModel.variants.b(this.variantsModel, sortedCopy, VariantsModel.properties[0]);
        HeaderAdapter headerAdapter2 = this.headerAdapter;
        STRProductVariant firstVariant = (STRProductVariant) CollectionsKt.M(sortedItems);
        String name = null;
        if (firstVariant != null) {
            name = firstVariant.getName();
        }
        // The header shows the first sorted variant's name, or an empty string when the list is
        // empty or that name is null.
        if (name == null) {
            name = "";
        }
        headerAdapter2.headerText = name;
        headerAdapter2.a.b();
    }
}
