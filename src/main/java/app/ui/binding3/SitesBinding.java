package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import balances.BalancesData;

import com.google.android.material.button.MaterialButton;

import databinding.flow.Applier;
import databinding.flow.ComponentHolder;

import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.map.MapViewModel;

/**
 * Holder for the sites screen's list, map container, error, progress, refresh and button views.
 * viewState and mapViewModel are bound later through the setters.
 */
public abstract class SitesBinding extends ComponentHolder {
    public BalancesData viewState;
    public MapViewModel mapViewModel;
    public final Button retryButton;
    public final ConstraintLayout rootLayout;
    public final ErrorView errorView;
    public final FragmentContainerView mapContainer;
    public final ImageView progressView;
    public final ImageView refreshView;
    public final MaterialButton mapButton;
    public final RecyclerView sitesList;
    public final TextView emptyText;
    public final TextView titleView;
    /**
     * This is the field id that each onChange handler treats as a change of the whole observed
     * value.
     */
    public final static int DEFAULT_LOCAL_ID = 0;
    public SitesBinding(Applier component, View root, ConstraintLayout rootLayout, ErrorView errorView, ImageView refreshView, Button retryButton, ImageView progressView, MaterialButton mapButton, TextView titleView,TextView emptyText,FragmentContainerView mapContainer,RecyclerView sitesList) {
        // 0x6 equals the six observed flow slots, local ids 0 to 5, used by the implementation.
        super(component, root, 0x6);
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.refreshView = refreshView;
        this.retryButton=retryButton;
        this.progressView=progressView;
        this.mapButton = mapButton;
        this.titleView=titleView;
        this.emptyText=emptyText;
        this.mapContainer=mapContainer;
        this.sitesList=sitesList;
    }
    public abstract void setViewState(BalancesData viewState);
    public abstract void setMap(MapViewModel mapViewModel);
}
