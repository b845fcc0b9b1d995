/*
 * Abstract data binding for the sites screen with its map, holding the list, the map container,
 * the buttons, the progress view, the refresh view and the error view, plus a CoroutineScope and a
 * MapViewModel as variables. The count of 6 passed to ViewDataBinding reserves six observation
 * slots, one for each view-model LiveData the subclass reads. The subclass implements both
 * setters, and the getters return the stored fields, which stay null until they are set.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.CoroutineScope;

import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.map.MapViewModel;

public abstract class SitesBinding extends ViewDataBinding {
    /**
     * The subclass passes this scope, together with the refreshing flag, to the progress view's
     * visibility helper.
     */
    public CoroutineScope viewState;
    public MapViewModel mapViewModel;
    public final Button retryButton;
    public final ConstraintLayout layoutMap;
    public final ErrorView errorView;
    public final FragmentContainerView mapView;
    public final ImageView progressView;
    public final ImageView refreshView;
    public final MaterialButton mapButton;
    public final RecyclerView sitesRecyclerView;
    public final TextView emptyText;
    public final TextView titleView;
    public final static int DEFAULT_LOCAL_ID = 0;
    /**
     * The parameters come in a different order from the field declarations, so callers must follow
     * this signature.
     */
    public SitesBinding(DataBindingComponent component, View root, ConstraintLayout layoutMap, ErrorView errorView, ImageView refreshView, Button retryButton, ImageView progressView, MaterialButton mapButton, TextView titleView,TextView emptyText,FragmentContainerView mapView,RecyclerView sitesRecyclerView) {
        super(component, root, 0x6);
        this.layoutMap = layoutMap;
        this.errorView = errorView;
        this.refreshView = refreshView;
        this.retryButton=retryButton;
        this.progressView=progressView;
        this.mapButton = mapButton;
        this.titleView=titleView;
        this.emptyText=emptyText;
        this.mapView=mapView;
        this.sitesRecyclerView=sitesRecyclerView;
    }
    public CoroutineScope getViewState() {
        return viewState;
    }

    public MapViewModel getViewModel() {
        return mapViewModel;
    }

    public abstract void setViewState(CoroutineScope viewState);
    public abstract void setViewModel(MapViewModel mapViewModel);
}
