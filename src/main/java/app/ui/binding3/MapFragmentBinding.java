/*
 * Abstract data binding for the map screen, holding the root layout, the error view, the progress
 * image and the MapViewModel bound to them. A subclass supplies setViewModel and the binding
 * logic. It passes zero as the local field count to ViewDataBinding, so it reserves no slots for
 * observed LiveData or fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.map.MapViewModel;

public abstract class MapFragmentBinding extends ViewDataBinding {
    /**
     * Stays null until the subclass's setViewModel stores a value, and getViewModel returns
     * whatever is stored.
     */
    public MapViewModel mapViewModel;
    public final ConstraintLayout rootLayout;
    public final ErrorView errorView;
    public final ImageView progressView;

    public final static int DEFAULT_LOCAL_ID = 0;
    public MapFragmentBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ErrorView errorView, ImageView progressView) {
        super(component, root, 0x0);
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.progressView = progressView;

    }

    public MapViewModel getViewModel() {
        return mapViewModel;
    }

    public abstract void setViewModel(MapViewModel mapViewModel);
}
