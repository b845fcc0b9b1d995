/*
 * Holds the views of the discovery placeholder layout and the folder view model it binds, and
 * leaves the update logic to a subclass. The constructor takes six views that are already resolved
 * and keeps them as final fields. mViewModel is mutable and is filled by the setViewModel
 * implementation.
 */
package app.discovery.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import databinding.flow.ComponentHolder;
import databinding.DataBindingComponent;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.discovery.DiscoveryFolderViewModel;

public abstract class DiscoveryPlaceholderBinding extends ComponentHolder {
	public static final int noResourceId = 0;

	public final View bottomSeparator;
	public final ErrorView errorView;
	public final EpoxyRecyclerView recycler;
	public final ConstraintLayout rootLayout;
	public final SwipeRefreshLayout swipeContainer;
	public final ImageView statusImage;
	public DiscoveryFolderViewModel mViewModel;

	public DiscoveryPlaceholderBinding(DataBindingComponent bindingComponent, View root, View bottomSeparator, EpoxyRecyclerView recycler, SwipeRefreshLayout swipeContainer, ErrorView errorView, ImageView statusImage, ConstraintLayout rootLayout) {
		// Passes 2; DiscoveryPlaceholderImpl registers its state holders in slots 0 and 1.
		super(bindingComponent, root, 2);
		this.bottomSeparator = bottomSeparator;
		this.recycler = recycler;
		this.swipeContainer = swipeContainer;
		this.errorView = errorView;
		this.statusImage = statusImage;
		this.rootLayout = rootLayout;
	}

	/**
	 * DiscoveryPlaceholderImpl also routes variable id 94 here.
	 */
	public abstract void setViewModel(DiscoveryFolderViewModel viewModel);
}
