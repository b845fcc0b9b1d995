/*
 * Keeps four views of screen_history in step with four LiveData of HistoryViewModel. setViewModel
 * marks the view model bit. executeBindings then fetches each LiveData from the current view
 * model, registers it as local field 0 to 3 so its changes return through onFieldChange, and
 * applies its current value. A tap on the KYC banner is forwarded to the view model while one is
 * set.
 */
package app.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.balance2.KycInfo;
import app.history.epoxy.HistoryViewModel;
import app.ui.KycBannerBinder;
import app.ui.VisibilityBindingsKt;
import com.airbnb.epoxy.EpoxyRecyclerView;
import errors.ErrorInfo;
import fi.velriria.mobile.common.view.KycView;
import fi.velriria.mobile.common.view.error.ErrorView;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * screen_history's binding: the progress shows while viewModel.isLoading, the empty text while
 * viewModel.showEmptyState, the KYC banner for viewModel.kycInfo (a tap sends the view model's KYC
 * event) and the error view for viewModel.visibleError (all observed with the binding's lifecycle
 * owner). Dirty bits: 0x1 isLoading, 0x2 showEmptyState, 0x4 kycInfo, 0x8 visibleError,
 * 0x10 viewModel, 0x20 all.
 */
public final class ScreenHistoryBindingImpl extends ScreenHistoryBinding {
  private static final int VIEW_MODEL = 97;

  /**
   * Views that are referenced by id but have no binding expression go to slots 3 and 4 of the
   * binds array.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.recyclerView, 3);
    viewsWithIds.put(R.id.swipeRefreshLayout, 4);
  }

  public long dirtyFlags = -1L;

  private final View emptyView;

  private final View progressView;

  private final KycView kycView;

  private final ErrorView errorView;

  public ScreenHistoryBindingImpl(DataBindingComponent applier, View root) {
    // Seven slots are mapped: 1 and 2 are the empty and progress views, 3 and 4 come from
    // viewsWithIds, 5 is the KYC banner, and 6 is the error view.
    this(applier, root, mapBindings(applier, root, 7, null, viewsWithIds));
  }

  private ScreenHistoryBindingImpl(DataBindingComponent applier, View root, Object[] binds) {
    // The 4 is the number of local fields, one for each observed LiveData.
    super(applier, root, 4, (EpoxyRecyclerView) binds[3], (SwipeRefreshLayout) binds[4]);
    emptyView = (View) binds[1];
    progressView = (View) binds[2];
    kycView = (KycView) binds[5];
    errorView = (ErrorView) binds[6];
    root.setTag(null);
    emptyView.setTag(null);
    progressView.setTag(null);
    kycView.setTag(null);
    errorView.setTag(null);
    kycView.setOnClickListener(view -> {
      // With this null check, taps made before a view model is set do nothing.
      if (mViewModel != null) {
        mViewModel.sendEvent();
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int field, Object what) {
    if (VIEW_MODEL == field) {
      setViewModel((HistoryViewModel) what);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(HistoryViewModel viewModel) {
    mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(VIEW_MODEL);
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object what, int i) {
    synchronized(this) {
      // The local field id is the LiveData's registration slot, so a change in slot 2 (kycInfo)
      // sets bit 1 << 2 = 0x4, matching the masks in executeBindings. Returning true requests a
      // rebind.
      dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HistoryViewModel viewModel = mViewModel;
    // All four LiveData are fetched on every pass, but each is registered and applied only when
    // its own bit, the view model bit or the all bit is set.
    LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
    LiveData<Boolean> showEmptyState = viewModel != null ? viewModel.getShowEmptyState() : null;
    LiveData<KycInfo> kycInfo = viewModel != null ? viewModel.getKycInfo() : null;
    LiveData<ErrorInfo> visibleError = viewModel != null ? viewModel.getVisibleError() : null;
    // Mask 0x31 is isLoading 0x1 plus viewModel 0x10 plus all 0x20, so setting a new view model
    // re-registers every LiveData. A null view model or null value unboxes to false.
    if ((dirtyFlags & 0x31L) != 0) {
      updateLiveDataRegistration(0, isLoading);
      VisibilityBindingsKt.setVisibleGone(progressView, safeUnbox(isLoading != null ? isLoading.getValue() : null));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      updateLiveDataRegistration(1, showEmptyState);
      VisibilityBindingsKt.setVisibleGone(emptyView, safeUnbox(showEmptyState != null ? showEmptyState.getValue() : null));
    }
    if ((dirtyFlags & 0x34L) != 0) {
      updateLiveDataRegistration(2, kycInfo);
      KycBannerBinder.bindKycInfo(kycView, kycInfo != null ? kycInfo.getValue() : null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      updateLiveDataRegistration(3, visibleError);
      errorView.setError(visibleError != null ? visibleError.getValue() : null);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
