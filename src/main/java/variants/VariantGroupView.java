/*
 * Vertical LinearLayout that carries a configuration and a selection handler and keeps a list of
 * variant rows. setSelectionState pushes one click-enabled flag to every row in variantViews. Each
 * row forwards it to its adapter, so taps on all of that row's variants are accepted or ignored
 * together.
 */
package variants;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;

import app.peltedor.productview.VariantSelectionHandler;
import com.fentavio.peltedor.config.STRConfig;
import com.fentavio.peltedor.data.managers.product.STRProductVariant;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class VariantGroupView extends LinearLayout {
    public final STRConfig config;
    public final VariantSelectionHandler selectionHandler;
    public final ArrayList<VariantsRecyclerView> variantViews;

    public VariantGroupView(Context context, STRConfig config2, VariantSelectionHandler selectionHandler2) {
        super(context);
        Intrinsics.h(config2, "config");
        this.config = config2;
        this.selectionHandler = selectionHandler2;
        this.variantViews = new ArrayList<>();
        // 1 is LinearLayout.VERTICAL, so child views stack top to bottom.
        setOrientation(1);
    }

    public final STRConfig getConfig() {
        return this.config;
    }

    public final Function1<STRProductVariant, Unit> getOnVariantSelection() {
        // The handler is returned as the selection callback itself, so it must be usable as a
        // one-argument function of the chosen variant.
        return this.selectionHandler;
    }

    public final void setSelectionState(boolean clickEnabled) {
        Iterator<VariantsRecyclerView> it = this.variantViews.iterator();
        while (it.hasNext()) {
            it.next().setClickEnabled$peltedor_release(clickEnabled);
        }
    }
}
