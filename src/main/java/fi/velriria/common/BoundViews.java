package fi.velriria.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Gives the module registry ViewDataBinding's view lookup (protected in the library), for the
 * layouts whose bindings the registry builds from their views.
 */
public abstract class BoundViews extends ViewDataBinding {

    private BoundViews() {
        super((DataBindingComponent) null, null, 0);
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }
}
