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

import l7.h0_2;
import l7.w_2;

import databinding.flow.d_2;
import databinding.flow.h_2;

import r6.c;

import app.cashpay.viewmodel.IntegrationStatus;
import app.cashpay.viewmodel.IntegrationViewModel;

import app.ui.ImageResourceLoader;
import app.ui.VisibilityBindingsKt;

import callback.OnClickListener;

import errors.ErrorMessage;

public final class WalletBindingImpl extends WalletBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback5;
    /**
     * Dirty bits: 1 error message, 2 partner label, 4 integration result, 8 logo URL, 16
     * paymentState, 32 viewState, 64 full rebind. Read and written only under the lock on this.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The values are slots in the views array built by h_2.x. Slots 10, 12 and 13 are passed
        // to the base constructor by position.
        sparseIntArray.put(R.id.walletLogoView, 9);
        sparseIntArray.put(R.id.walletTitle, 10);
        sparseIntArray.put(R.id.walletSuccessImage, 11);
        sparseIntArray.put(R.id.walletSuccessDialogMessage, 12);
        sparseIntArray.put(R.id.walletSuccessMessage, 13);
    }

    public WalletBindingImpl(d_2 component, View view) {
        // The views array has 14 slots, 0 to 13.
        this(component, view, h_2.x(component, view, 14, null, sViewsWithIds));
    }

    private WalletBindingImpl(d_2 component, View view, Object[] views) {
        // Each slot must hold the view type it is cast to, or construction throws
        // ClassCastException.
        super(component, view, (Group) views[8], (Group) views[7], (TextView) views[3], (Button) views[6], (Button) views[5], (TextView) views[4], (ErrorView) views[1], (ImageView) views[2], (TextView) views[12], (TextView) views[10], (TextView) views[13]);
        // All bits set; v() below narrows this to the full rebind bit 64.
        this.mDirtyFlags = -1L;
        this.authorizationGroup.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.successGroup.setTag(null);
        this.titleView.setTag(null);
        this.cancelButton.setTag(null);
        this.retryButton.setTag(null);
        this.messageView.setTag(null);
        this.errorView.setTag(null);
        this.statusImage.setTag(null);
        F(view);
        // Both listeners must exist before v(), because the full rebind installs them on the
        // buttons.
        this.mCallback5 = new OnClickListener(this, 2);
        this.mCallback4 = new OnClickListener(this, 1);
        v();
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPaymentState(w_2 paymentState) {
        this.paymentState = paymentState;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        j(45);
        B();
    }

    @Override
    public void setViewState(IntegrationViewModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        j(94);
        B();
    }

    @Override
    public void v() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        B();
    }

    @Override
    public boolean H(int variableId, Object value) {
        if (45 == variableId) {
            setPaymentState((w_2) value);
            return true;
        }
        if (94 == variableId) {
            setViewState((IntegrationViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Like the other onChange methods, marks its bit only for changeId 0. Any other change id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewStateErrorMessage(h0_2 liveData, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewStateIntegrationResult(h0_2 liveData, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewStateLogoUrl(h0_2 liveData, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewStatePartnerLabel(h0_2 liveData, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean z(Object obj, int fieldId, int changeId) {
        if (fieldId != 0) {
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        return false;
                    }
                    return onChangeViewStateLogoUrl((h0_2) obj, changeId);
                }
                return onChangeViewStateIntegrationResult((h0_2) obj, changeId);
            }
            return onChangeViewStatePartnerLabel((h0_2) obj, changeId);
        }
        return onChangeViewStateErrorMessage((h0_2) obj, changeId);
    }

    @Override
    public void o() {
        long dirtyFlags;
        ErrorMessage errorMessage;
        boolean loading;
        boolean authorization;
        boolean success;
        String logoUrl;
        String partnerLabel;
        int progressRes;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        w_2 paymentState = this.paymentState;
        IntegrationViewModel integrationViewModel = this.viewState;
        // 116 is 64, 32, 16 and 4: the status image is refreshed on a full rebind, a new
        // viewState, a new paymentState or a new integration result.
        long statusFlags = 116 & dirtyFlags;
        long rebindFlags = 64 & dirtyFlags;
        if (rebindFlags != 0) {
            progressRes = R.raw.progress_bar;
        } else {
            progressRes = 0;
        }
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                h0_2 errorMessageData = integrationViewModel != null ? integrationViewModel.errorMessage : null;
                I(0, errorMessageData);
                if (errorMessageData != null) {
                    errorMessage = (ErrorMessage) errorMessageData.d();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            if ((dirtyFlags & 98) != 0) {
                h0_2 partnerLabelData = integrationViewModel != null ? integrationViewModel.partnerLabel : null;
                I(1, partnerLabelData);
                if (partnerLabelData != null) {
                    partnerLabel = (String) partnerLabelData.d();
                } else {
                    partnerLabel = null;
                }
            } else {
                partnerLabel = null;
            }
            if (statusFlags != 0) {
                h0_2 integrationResultData = integrationViewModel != null ? integrationViewModel.integrationResult : null;
                I(2, integrationResultData);
                IntegrationStatus status;
                if (integrationResultData != null) {
                    status = (IntegrationStatus) integrationResultData.d();
                } else {
                    status = null;
                }
                // A null viewState or unset result gives a null status, so all three flags are
                // false.
                loading = status == IntegrationStatus.LOADING;
                // 100 is 64, 32 and 4, so a paymentState-only change (bit 16) recomputes loading
                // but leaves the groups untouched.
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
                h0_2 logoUrlData = integrationViewModel != null ? integrationViewModel.logoUrl : null;
                I(3, logoUrlData);
                if (logoUrlData != null) {
                    logoUrl = (String) logoUrlData.d();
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
            c.a(this.titleView, partnerLabel);
        }
        // The listeners and the progress GIF are set only on a full rebind. progressRes stays 0
        // otherwise but is not used then.
        if (rebindFlags != 0) {
            this.cancelButton.setOnClickListener(this.mCallback5);
            this.retryButton.setOnClickListener(this.mCallback4);
            ImageResourceLoader.loadGifResource(this.statusImage, progressRes);
        }
        if ((dirtyFlags & 104) != 0) {
            c.a(this.messageView, logoUrl);
        }
        if ((dirtyFlags & 97) != 0) {
            this.errorView.setError(errorMessage);
        }
        if (statusFlags != 0) {
            // paymentState is passed as well, so a change to it alone re-runs this call.
            VisibilityBindingsKt.setVisibleDelayedHideImmediately(this.statusImage, loading, paymentState);
        }
    }
}
