/*
 * Binds the error and loading state of a folder view model onto the placeholder views, using a
 * dirty bit mask. Bit 1 marks an error change, bit 2 a loading change, bit 4 a new view model and
 * bit 8 a full refresh. executeBindings takes and clears the mask, reads the state holders whose
 * bits are set and registers them for change callbacks. It then updates the error view and the
 * visibility of the status image. The constructor sets no bits and does not invalidate, so nothing
 * is pending until setViewModel or invalidateAll runs.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import databinding.flow.ComponentHolder;
import databinding.DataBindingComponent;
import databinding.FlowBindings;
import errors.ErrorInfo;
import app.ui.ImageResourceLoader;
import app.ui.VisibilityBindingsKt;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.discovery.DiscoveryFolderViewModel;
import fi.eventbrokers.sporttipassimobile.R;
import flow.LiveDataHolder;
import flow.PlaceholderStateObservable;

public final class DiscoveryPlaceholderImpl extends DiscoveryPlaceholderBinding {
	public static final SparseIntArray viewIds;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.discoveryEpoxySwipeContainer, 3);
		sparseIntArray.put(R.id.discoveryEpoxyRecycler, 4);
		sparseIntArray.put(R.id.discoveryBottomSeparator, 5);
	}

	public DiscoveryPlaceholderImpl(DataBindingComponent bindingComponent, View root, View bottomSeparator, EpoxyRecyclerView recycler, SwipeRefreshLayout swipeContainer, ErrorView errorView, ImageView statusImage, ConstraintLayout rootLayout) {
		super(bindingComponent, root, bottomSeparator, recycler, swipeContainer, errorView, statusImage, rootLayout);
	}

	@Override // databinding.flow.ComponentHolder
	public void executeBindings() {
		long j;
		// The mask is taken and cleared under the lock, so changes that arrive during the pass
		// stay set for the next one.
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		DiscoveryFolderViewModel discoveryFolderViewModel = this.mViewModel;
		// Only invalidateAll sets bit 8, so the GIF resource id is chosen only on a full refresh.
		long firstBinding = 8 & j;
		boolean loading = false;
		int i = firstBinding != 0 ? R.raw.progress_bar_horizontal : 0;
		ErrorInfo errorInfo = null;
		// 15 is every bit. Mask 13 (8 + 4 + 1) re-reads the error state and mask 14 (8 + 4 + 2)
		// the loading state when their own holder changes, the view model is replaced or a full
		// refresh runs. For example, j = 2 reads only the loading state.
		if ((15 & j) != 0) {
			if ((j & 13) != 0) {
				LiveDataHolder liveDataHolder = discoveryFolderViewModel != null ? discoveryFolderViewModel.dataError : null;
				FlowBindings.updateRegistration(this, 0, liveDataHolder);
				// A null view model or holder leaves errorInfo null, and it is passed to setError
				// that way.
				errorInfo = liveDataHolder != null ? (ErrorInfo) liveDataHolder.state.getValue() : null;
			} else {
				errorInfo = null;
			}
			if ((14 & j) != 0) {
				LiveDataHolder liveDataHolder2 = discoveryFolderViewModel != null ? discoveryFolderViewModel.dataLoading : null;
				FlowBindings.updateRegistration(this, 1, liveDataHolder2);
				// loading stays false when mask 14 does not match, but it is applied only under
				// that same mask.
				loading = ComponentHolder.safeUnbox(liveDataHolder2 != null ? (Boolean) liveDataHolder2.state.getValue() : null);
			}
		}
		if ((j & 13) != 0) {
			this.errorView.setError(errorInfo);
		}
		if (firstBinding != 0) {
			ImageResourceLoader.loadGifResource(this.statusImage, i);
		}
		if ((14 & j) != 0) {
			VisibilityBindingsKt.setVisibleGone(this.statusImage, loading);
		}
	}

	@Override // databinding.flow.ComponentHolder
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override // databinding.flow.ComponentHolder
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the mask with 8, which matches 13, 14 and the GIF check, so every view is
			// rebound.
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override // databinding.flow.ComponentHolder
	public boolean onFieldChange(Object obj, int i, int i2) {
		// fieldId 0 maps to bit 1 (error) and fieldId 1 to bit 2 (loading), matching the slots
		// registered in executeBindings. Any other id, or a layout index other than 0, returns
		// false.
		if (i != 0) {
			if (i != 1) {
				return false;
			}
			PlaceholderStateObservable placeholderStateObservable = (PlaceholderStateObservable) obj;
			if (i2 != 0) {
				return false;
			}
			synchronized (this) {
				this.dirtyFlags |= 2;
			}
			return true;
		}
		PlaceholderStateObservable placeholderStateObservable2 = (PlaceholderStateObservable) obj;
		if (i2 != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	@Override // databinding.flow.ComponentHolder
	public boolean setVariableInternal(int i, Object obj) {
		// Only id 94 is accepted and routed to setViewModel; any other id returns false.
		if (94 != i) {
			return false;
		}
		setViewModel((DiscoveryFolderViewModel) obj);
		return true;
	}

	@Override // app.discovery.binding.DiscoveryPlaceholderBinding
	public void setViewModel(DiscoveryFolderViewModel discoveryFolderViewModel) {
		// Bit 4 alone matches both 13 and 14, so both state holders are re-read from the new view
		// model.
		this.mViewModel = discoveryFolderViewModel;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(94);
		requestRebind();
	}
}
