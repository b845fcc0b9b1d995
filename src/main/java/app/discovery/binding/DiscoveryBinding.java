/*
 * Declares the view handles and the two bindable variables, location and view model, for the
 * discovery screen layout, and leaves the update logic to a subclass. The constructor receives
 * views that are already resolved and keeps them as final fields. mLocation and mViewModel are
 * mutable fields that the setter implementations in DiscoveryBindingImpl fill before scheduling a
 * rebind.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.flow.ComponentHolder;
import databinding.DataBindingComponent;
import fi.velriria.mobile.common.view.CurrentLocationView;
import fi.velriria.mobile.common.view.KycView;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.discovery.DiscoveryMapper;
import geo.LocationData;

public abstract class DiscoveryBinding extends ComponentHolder {
	public static final int noResourceId = 0;

	public final View bottomSeparator;
	public final CurrentLocationView currentLocationView;
	public final EpoxyRecyclerView epoxyRecycler;
	public final ErrorView errorView;
	public final FloatingActionButton locationFab;
	/**
	 * Written by setLocation; executeBindings in DiscoveryBindingImpl does not read it.
	 */
	public LocationData mLocation;
	/**
	 * Written by setViewModel and read once at the start of each executeBindings pass in
	 * DiscoveryBindingImpl.
	 */
	public DiscoveryMapper mViewModel;
	public final ConstraintLayout rootLayout;
	public final SwipeRefreshLayout swipeContainer;
	public final ImageView statusImage;
	public final KycView kycView;

	public DiscoveryBinding(DataBindingComponent bindingComponent, View root, CurrentLocationView currentLocationView, View bottomSeparator, EpoxyRecyclerView epoxyRecycler, SwipeRefreshLayout swipeContainer, ErrorView errorView, KycView kycView, ImageView statusImage, FloatingActionButton locationFab, ConstraintLayout rootLayout) {
		// Passes 4 to the superclass; DiscoveryBindingImpl registers observables in slots 0 to 3,
		// which matches this count.
		super(bindingComponent, root, 4);
		this.currentLocationView = currentLocationView;
		this.bottomSeparator = bottomSeparator;
		this.epoxyRecycler = epoxyRecycler;
		this.swipeContainer = swipeContainer;
		this.errorView = errorView;
		this.kycView = kycView;
		this.statusImage = statusImage;
		this.locationFab = locationFab;
		this.rootLayout = rootLayout;
	}

	/**
	 * DiscoveryBindingImpl also routes variable id 46 here from setVariableInternal.
	 */
	public abstract void setLocation(LocationData location);

	/**
	 * DiscoveryBindingImpl also routes variable id 94 here from setVariableInternal.
	 */
	public abstract void setViewModel(DiscoveryMapper viewMapper);
}
