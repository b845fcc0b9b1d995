/*
 * Binds an IntegrationViewModel's LiveData and a CoroutineScope to a wallet status screen, driving
 * group visibility, title, message, error view and status image. Each input owns one bit in
 * mDirtyFlags: 1 error message, 2 partner label, 4 integration result, 8 logo URL, 16
 * paymentState, 32 viewState, 64 full rebind. Setters and LiveData change callbacks set bits and
 * ask for a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose mask they hit. The flags are always touched under the instance lock, so a change arriving
 * during a pass lands in the next one.
 */
package app.wallet.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import fi.velriria.mobile.common.view.error.ErrorView;
import fi.eventbrokers.sporttipassimobile.R;

import androidx.lifecycle.LiveData;
import kotlinx.coroutines.CoroutineScope;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cashpay.viewmodel.IntegrationStatus;
import app.cashpay.viewmodel.IntegrationViewModel;

import app.ui.ImageResourceLoader;
import app.ui.VisibilityBindingsKt;

import callback.OnClickCallback;

import errors.ErrorMessage;

public final class WalletBindingImpl extends WalletBindingBase implements OnClickCallback.Listener {
    public static final SparseIntArray sViewsWithIds;
    public final OnClickCallback mCallback4;
    public final OnClickCallback mCallback5;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The values are slots in the views array built by mapBindings. Slots 10, 12 and 13 are passed
        // to the base constructor by position.
        sparseIntArray.put(R.id.walletLogoView, 9);
        sparseIntArray.put(R.id.walletTitle, 10);
        sparseIntArray.put(R.id.walletSuccessImage, 11);
        sparseIntArray.put(R.id.walletSuccessDialogMessage, 12);
        sparseIntArray.put(R.id.walletSuccessMessage, 13);
    }

    public WalletBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 14, null, sViewsWithIds));
    }

    private WalletBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slots 0 to 8 are views tagged in the layout, and 10, 12 and 13 come from sViewsWithIds
        // by id; views[0] is the root ConstraintLayout and gets no field.
        super(component, view, (Group) views[8], (Group) views[7], (TextView) views[3], (Button) views[6], (Button) views[5], (TextView) views[4], (ErrorView) views[1], (ImageView) views[2], (TextView) views[12], (TextView) views[10], (TextView) views[13]);
        // All bits set; invalidateAll() below narrows this to the full rebind bit 64.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.authorizationGroup.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.successGroup.setTag(null);
        this.titleView.setTag(null);
        this.cancelButton.setTag(null);
        this.retryButton.setTag(null);
        this.messageView.setTag(null);
        this.errorView.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(view);
        // The callbacks are created before invalidateAll, so the first pass under bit 64 can
        // attach them to the buttons.
        this.mCallback5 = new OnClickCallback(this, 2);
        this.mCallback4 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * The bound buttons' clicks (mCallback4 id 1: retry, which asks for the wallet token; mCallback5
     * id 2: cancel), handed to the view state.
     */
    @Override
    public void onCallbackClick(int sourceId) {
        IntegrationViewModel integrationViewModel = this.viewState;
        // Clicks that arrive before a view state is set, or after it is set to null, are dropped.
        if (integrationViewModel == null) {
            return;
        }
        // Only id 1 retries; any other id, here 2 from mCallback5, cancels.
        if (sourceId == 1) {
            integrationViewModel.retry();
        } else {
            integrationViewModel.cancel();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 64 from construction, means a binding pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPaymentState(CoroutineScope paymentState) {
        // The field is written before the bit is set, so the pass that clears bit 16 sees the new
        // scope.
        this.paymentState = paymentState;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setViewState(IntegrationViewModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Bit 32 falls in every LiveData mask (97, 98, 100, 104 and 116), so a new view state
            // re-reads and re-registers all four LiveData values.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because bit 64 alone is inside every mask that
            // executeBindings tests.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (45 == variableId) {
            setPaymentState((CoroutineScope) value);
            return true;
        }
        if (94 == variableId) {
            setViewState((IntegrationViewModel) value);
            return true;
        }
        // Ids other than 45 and 94 are not variables of this layout; false tells the caller
        // nothing was set.
        return false;
    }

    private boolean onChangeViewStateErrorMessage(LiveData liveData, int changeId) {
        // Change id 0 is the LiveData value change; any other id reports no change, so no rebind
        // follows.
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewStateIntegrationResult(LiveData liveData, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewStateLogoUrl(LiveData liveData, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewStatePartnerLabel(LiveData liveData, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int changeId) {
        // Field ids match the registration ids in executeBindings: 0 error message, 1 partner
        // label, 2 integration result, 3 logo URL; others are not observed.
        if (fieldId != 0) {
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        return false;
                    }
                    return onChangeViewStateLogoUrl((LiveData) obj, changeId);
                }
                return onChangeViewStateIntegrationResult((LiveData) obj, changeId);
            }
            return onChangeViewStatePartnerLabel((LiveData) obj, changeId);
        }
        return onChangeViewStateErrorMessage((LiveData) obj, changeId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ErrorMessage errorMessage;
        boolean loading;
        boolean authorization;
        boolean success;
        String logoUrl;
        String partnerLabel;
        int progressRes;
        // Copying and zeroing the flags under the lock means a change made while views update sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CoroutineScope paymentState = this.paymentState;
        IntegrationViewModel integrationViewModel = this.viewState;
        // 116 is 64 + 32 + 16 + 4, because the status image depends on both the integration result
        // and paymentState; a new scope alone therefore reaches it.
        long statusFlags = 116 & dirtyFlags;
        long rebindFlags = 64 & dirtyFlags;
        if (rebindFlags != 0) {
            progressRes = R.raw.progress_bar;
        } else {
            progressRes = 0;
        }
        // 127 covers all seven bits; with none set, every value keeps its null or false default
        // and no view is touched.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData errorMessageData = integrationViewModel != null ? integrationViewModel.errorMessage : null;
                // Registration under id 0 observes the current view state's LiveData and drops any
                // earlier observer for that id; a null view state passes null, leaving nothing
                // observed.
                updateLiveDataRegistration(0, errorMessageData);
                if (errorMessageData != null) {
                    errorMessage = (ErrorMessage) errorMessageData.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            // Example: a partner label change sets only bit 2, and 2 & 98 is non-zero, so only
            // this block reads and only titleView is redrawn below.
            if ((dirtyFlags & 98) != 0) {
                LiveData partnerLabelData = integrationViewModel != null ? integrationViewModel.partnerLabel : null;
                updateLiveDataRegistration(1, partnerLabelData);
                if (partnerLabelData != null) {
                    partnerLabel = (String) partnerLabelData.getValue();
                } else {
                    partnerLabel = null;
                }
            } else {
                partnerLabel = null;
            }
            if (statusFlags != 0) {
                LiveData integrationResultData = integrationViewModel != null ? integrationViewModel.integrationResult : null;
                updateLiveDataRegistration(2, integrationResultData);
                IntegrationStatus status;
                if (integrationResultData != null) {
                    status = (IntegrationStatus) integrationResultData.getValue();
                } else {
                    status = null;
                }
                // loading is read whenever statusFlags hits, even if only paymentState changed,
                // since the status image needs both values together.
                loading = status == IntegrationStatus.LOADING;
                // With only bit 16 set, these stay false but the groups are left alone, because
                // the visibility step below tests the same mask 100.
                if ((dirtyFlags & 100) != 0) {
                    authorization = status == IntegrationStatus.AUTHORIZATION;
                    success = status == IntegrationStatus.SUCCESS;
                } else {
                    authorization = false;
                    success = false;
                }
            } else {
                loading = false;
                authorization = false;
                success = false;
            }
            if ((dirtyFlags & 104) != 0) {
                // This LiveData's string is the text that messageView shows below.
                LiveData logoUrlData = integrationViewModel != null ? integrationViewModel.logoUrl : null;
                updateLiveDataRegistration(3, logoUrlData);
                if (logoUrlData != null) {
                    logoUrl = (String) logoUrlData.getValue();
                } else {
                    logoUrl = null;
                }
            } else {
                logoUrl = null;
            }
        } else {
            logoUrl = null;
            partnerLabel = null;
            errorMessage = null;
            success = false;
            loading = false;
            authorization = false;
        }
        if ((dirtyFlags & 100) != 0) {
            VisibilityBindingsKt.setVisibleGone(this.authorizationGroup, authorization);
            VisibilityBindingsKt.setVisibleGone(this.successGroup, success);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.titleView, partnerLabel);
        }
        // Listeners and the progress GIF are set once per full rebind, not on each data change.
        if (rebindFlags != 0) {
            this.cancelButton.setOnClickListener(this.mCallback5);
            this.retryButton.setOnClickListener(this.mCallback4);
            ImageResourceLoader.loadGifResource(this.statusImage, progressRes);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.messageView, logoUrl);
        }
        if ((dirtyFlags & 97) != 0) {
            this.errorView.setError(errorMessage);
        }
        if (statusFlags != 0) {
            VisibilityBindingsKt.setVisibleDelayedHideImmediately(this.statusImage, loading, paymentState);
        }
    }
}
