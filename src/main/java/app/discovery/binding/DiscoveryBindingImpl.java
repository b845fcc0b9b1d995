/*
 * Keeps a bit mask of which inputs changed and pushes only the affected values into the discovery
 * screen views. Setters and observable-change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the mask, re-reads each view model field whose bit
 * is set, re-registers its observable and applies the value to the matching view. Bit 64 marks a
 * full refresh and is the only bit that attaches the click and location listeners and loads the
 * progress GIF.
 */
package app.discovery.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.flow.ComponentHolder;
import databinding.DataBindingComponent;
import errors.ErrorInfo;
import fi.velriria.mobile.common.view.CurrentLocationView;
import fi.velriria.mobile.common.view.KycView;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.discovery.DiscoveryMapper;
import fi.eventbrokers.sporttipassimobile.R;
import geo.LocationData;
import app.balance2.KycInfo;
import listeners.LocationEnabledListener;
import listeners.ViewClickListener;
import nearby.CurrentLocation;
import observable.ObservableField;
import app.view.support.BalanceTextBinder;
import app.ui.ImageResourceLoader;
import app.ui.KycBannerBinder;
import app.ui.VisibilityBindingsKt;

public final class DiscoveryBindingImpl extends DiscoveryBinding {
	/**
	 * Maps layout ids to slots 6 to 9 of the array built by mapBindings; the private constructor
	 * casts those slots to the swipe container, recycler, barrier and separator.
	 */
	public static final SparseIntArray viewIds;
	public final LocationEnabledListener locationEnabledListener;
	public final ViewClickListener mCallback1;
	public final ViewClickListener mCallback2;
	/**
	 * Bits: 1 kycInfo, 2 statusVisible, 4 nearYouState and 8 errorInfo, each set by onFieldChange;
	 * 16 means a view model was set, 32 a location was set, and 64 is a full refresh from
	 * invalidateAll. Every read and write happens under this object's lock.
	 */
	public long mDirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIds = sparseIntArray;
		sparseIntArray.put(R.id.discoveryEpoxySwipeContainer, 6);
		sparseIntArray.put(R.id.discoveryEpoxyRecycler, 7);
		sparseIntArray.put(R.id.discoveryBarrierBottom, 8);
		sparseIntArray.put(R.id.discoveryBottomSeparator, 9);
	}

	public DiscoveryBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Resolves a 10-slot array of views for this root and hands it to the private constructor.
		this(bindingComponent, root, ComponentHolder.mapBindings(bindingComponent, root, 10, null, viewIds));
	}

	private DiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order differs from parameter order: 3 is the location view, 9 the separator, 7 the
		// recycler, 6 the swipe container, 4 the error view, 2 the KYC view, 1 the status image, 5
		// the FAB and 0 the root layout.
		super(bindingComponent, root, (CurrentLocationView) bindings[3], (View) bindings[9], (EpoxyRecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (ErrorView) bindings[4], (KycView) bindings[2], (ImageView) bindings[1], (FloatingActionButton) bindings[5], (ConstraintLayout) bindings[0]);
		Barrier barrier = (Barrier) bindings[8];
		// The invalidateAll call at the end of this constructor overwrites this with 64.
		this.mDirtyFlags = -1L;
		this.currentLocationView.setTag(null);
		this.errorView.setTag(null);
		this.kycView.setTag(null);
		this.statusImage.setTag(null);
		this.locationFab.setTag(null);
		this.rootLayout.setTag(null);
		setRootTag(root);
		// The listeners are created once here, but they are attached to views only during a
		// full-refresh pass.
		this.locationEnabledListener = new LocationEnabledListener(this);
		this.mCallback2 = new ViewClickListener(this, 3);
		this.mCallback1 = new ViewClickListener(this, 1);
		// Schedules the first pass, so the listeners, the GIF and every field get bound.
		invalidateAll();
	}

	@Override // databinding.flow.ComponentHolder
	public void executeBindings() {
		long j;
		// Copies and clears the mask under the lock. A change that arrives while the views are
		// being updated then sets a fresh bit and is handled in the next pass, so it is not lost.
		synchronized (this) {
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// If the view model is null, every field read below comes out null or false.
		DiscoveryMapper discoveryMapper = this.mViewModel;
		// This is nonzero only after invalidateAll. The GIF resource id is chosen only then;
		// otherwise the id stays 0 and goes unused.
		long firstBinding = 64 & j;
		int progressBarHorizontalImageId = firstBinding != 0 ? R.raw.progress_bar_horizontal : 0;
		ErrorInfo errorInfo = null;
		boolean statusVisible;
		CurrentLocation currentLocation;
		boolean fabVisible;
		KycInfo kycInfo;
		boolean errorInfoMissing;
		// 95 covers every bit except 32, so a pass triggered only by setLocation skips all reads.
		// Each inner mask is the field's own bit plus 16 and 64. For example, after setViewModel j
		// is 16, so j & 81, 82, 84, 80 and 88 are all nonzero and every field is re-read.
		if ((95 & j) != 0) {
			if ((81 & j) != 0) {
				ObservableField kycInfoField = discoveryMapper != null ? discoveryMapper.kycInfo : null;
				// Registers the current observable in slot 0; onFieldChange turns fieldId 0 into
				// bit 1.
				updateRegistration(0, kycInfoField);
				kycInfo = kycInfoField != null ? (KycInfo) kycInfoField.get() : null;
			} else {
				kycInfo = null;
			}
			if ((82 & j) != 0) {
				ObservableField statusVisibleField = discoveryMapper != null ? discoveryMapper.statusVisible : null;
				updateRegistration(1, statusVisibleField);
				statusVisible = ComponentHolder.safeUnbox(statusVisibleField != null ? (Boolean) statusVisibleField.get() : null);
			} else {
				statusVisible = false;
			}
			if ((84 & j) != 0) {
				ObservableField nearYouState = discoveryMapper != null ? discoveryMapper.nearYouState : null;
				updateRegistration(2, nearYouState);
				currentLocation = nearYouState != null ? (CurrentLocation) nearYouState.get() : null;
			} else {
				currentLocation = null;
			}
			// fabVisible is a plain field with no observable, so it is refreshed only when the
			// view model is set or on a full refresh (80 = 64 + 16).
			if ((80 & j) != 0 && discoveryMapper != null) {
				fabVisible = discoveryMapper.fabVisible;
			} else {
				fabVisible = false;
			}
			if ((88 & j) != 0) {
				ObservableField errorInfoField = discoveryMapper != null ? discoveryMapper.errorInfo : null;
				updateRegistration(3, errorInfoField);
				if (errorInfoField != null) {
					errorInfo = (ErrorInfo) errorInfoField.get();
				}
				// Taken from the value just read: with no error the location view is shown, and
				// with an error it is hidden.
				errorInfoMissing = errorInfo == null;
			} else {
				errorInfo = null;
				errorInfoMissing = false;
			}
		} else {
			currentLocation = null;
			errorInfo = null;
			kycInfo = null;
			fabVisible = false;
			statusVisible = false;
			errorInfoMissing = false;
		}
		// Listeners, KYC button styling and the progress GIF are set up only on a full refresh.
		if (firstBinding != 0) {
			this.currentLocationView.setCurrentLocationEnabledListener(this.locationEnabledListener);
			this.kycView.setOnClickListener(this.mCallback1);
			KycView kycView = this.kycView;
			BalanceTextBinder.KycButtonStyle kycButtonStyle = BalanceTextBinder.KycButtonStyle.BUTTON;
			BalanceTextBinder.bind(kycView);
			ImageResourceLoader.loadGifResource(this.statusImage, progressBarHorizontalImageId);
			this.locationFab.setOnClickListener(this.mCallback2);
		}
		// Each apply step uses the same mask as its read step, so a value left at null or false
		// because its bit was clear never reaches a view. For example, a nearYouState change gives
		// j = 4: 4 & 84 is nonzero, so the location is set, while 4 & 81 is 0, so the KYC banner
		// is left alone.
		if ((84 & j) != 0) {
			this.currentLocationView.setLocation(currentLocation);
		}
		if ((j & 88) != 0) {
			// The location view and the error view take turns: the location view is visible only
			// while errorInfo is null.
			VisibilityBindingsKt.setVisibleGone(this.currentLocationView, errorInfoMissing);
			this.errorView.setError(errorInfo);
		}
		if ((j & 81) != 0) {
			KycBannerBinder.bindKycInfo(this.kycView, kycInfo);
		}
		if ((j & 82) != 0) {
			VisibilityBindingsKt.setVisibleGone(this.statusImage, statusVisible);
		}
		if ((j & 80) != 0) {
			VisibilityBindingsKt.setVisibleGone(this.locationFab, fabVisible);
		}
	}

	@Override // databinding.flow.ComponentHolder
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override // databinding.flow.ComponentHolder
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the mask instead of ORing into it, so pending field bits are dropped. Bit
			// 64 alone still matches every read and apply mask.
			this.mDirtyFlags = 64L;
		}
		requestRebind();
	}

	@Override // databinding.flow.ComponentHolder
	public boolean onFieldChange(Object localFieldObject, int fieldId, int bindingComponentLayoutIndex) {
		// Maps registration slots 0 to 3 to dirty bits 1, 2, 4 and 8. Any other fieldId, or a
		// layout index other than 0, returns false and marks nothing.
		if (fieldId != 0) {
			if (fieldId != 1) {
				if (fieldId != 2) {
					if (fieldId != 3) {
						return false;
					}
					ObservableField observableField = (ObservableField) localFieldObject;
					if (bindingComponentLayoutIndex != 0) {
						return false;
					}
					synchronized (this) {
						this.mDirtyFlags |= 8;
					}
					return true;
				}
				ObservableField observableField2 = (ObservableField) localFieldObject;
				if (bindingComponentLayoutIndex != 0) {
					return false;
				}
				synchronized (this) {
					this.mDirtyFlags |= 4;
				}
				return true;
			}
			ObservableField observableField3 = (ObservableField) localFieldObject;
			if (bindingComponentLayoutIndex != 0) {
				return false;
			}
			synchronized (this) {
				this.mDirtyFlags |= 2;
			}
			return true;
		}
		ObservableField observableField4 = (ObservableField) localFieldObject;
		if (bindingComponentLayoutIndex != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
	}

	@Override // databinding.flow.ComponentHolder
	public boolean setVariableInternal(int variableId, Object value) {
		// Id 94 goes to setViewModel and id 46 to setLocation, the same ids those setters pass to
		// notifyPropertyChanged; any other id returns false.
		if (94 == variableId) {
			setViewModel((DiscoveryMapper) value);
			return true;
		}
		if (46 != variableId) {
			return false;
		}
		setLocation((LocationData) value);
		return true;
	}

	@Override // app.discovery.binding.DiscoveryBinding
	public void setLocation(LocationData Location) {
		this.mLocation = Location;
		synchronized (this) {
			this.mDirtyFlags |= 32;
		}
		notifyPropertyChanged(46);
		requestRebind();
	}

	@Override // app.discovery.binding.DiscoveryBinding
	public void setViewModel(DiscoveryMapper ViewModel) {
		// The view model is stored before bit 16 is set, so the next pass reads the new one. Bit
		// 16 alone makes that pass re-read and re-register all five fields.
		this.mViewModel = ViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 16;
		}
		notifyPropertyChanged(94);
		requestRebind();
	}
}
