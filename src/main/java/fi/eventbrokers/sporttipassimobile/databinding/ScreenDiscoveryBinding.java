/*
 * Inflates the discovery layout and keeps its swipe container and list. The lifecycle owner, view
 * model and location data are handed in through setters that only store them for the matching
 * getters. Nothing in this class pushes those values into the views.
 */
package fi.eventbrokers.sporttipassimobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.location.LocationData;

import com.airbnb.epoxy.EpoxyRecyclerView;

import fi.eventbrokers.sporttipassimobile.R;
import fi.velriria.mobile.discovery.Mapper;

/**
 * Binding of screen_discovery (written by hand, as the binding compiler would): the pull-to-refresh
 * container around the discovery list, with the screen's view model and location problem handler
 * as its variables.
 */
public final class ScreenDiscoveryBinding implements ViewBinding {
    /**
     * getRoot returns this container, which inflate finds by its id, not the inflated view itself.
     */
    public final SwipeRefreshLayout swipeContainer;
    public final EpoxyRecyclerView discoveryEpoxyRecycler;
    private LifecycleOwner lifecycleOwner;
    private Mapper viewModel;
    private LocationData location;

    private ScreenDiscoveryBinding(SwipeRefreshLayout swipeContainer, EpoxyRecyclerView discoveryEpoxyRecycler) {
        this.swipeContainer = swipeContainer;
        this.discoveryEpoxyRecycler = discoveryEpoxyRecycler;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return swipeContainer;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public Mapper getViewModel() {
        return viewModel;
    }

    public void setViewModel(Mapper viewModel) {
        this.viewModel = viewModel;
    }

    public LocationData getLocation() {
        return location;
    }

    public void setLocation(LocationData location) {
        this.location = location;
    }

    public static ScreenDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflater returns the parent rather than the layout's own
        // root. That is why both views are then looked up by id under the returned view.
        View view = inflater.inflate(R.layout.screen_discovery, parent, attachToParent);
        // findViewById also checks the view it is called on, so it finds the root container too. A
        // missing id leaves a null field, and a view of another type makes the cast throw.
        return new ScreenDiscoveryBinding((SwipeRefreshLayout) view.findViewById(R.id.swipeContainer), view.findViewById(R.id.discoveryEpoxyRecycler));
    }
}
