/*
 * Binds the external payment screen and handles taps on its icon. Construction maps the root
 * layout, the icon and the web view, creates an ExternalPaymentClickListener that reports back to
 * this object with id 1, and calls invalidateAll. The first executeBindings then attaches the
 * listener to the icon and clips the root to its outline. setModel only stores the model and sets
 * bit 0x1, and onClick reads the model at tap time, so the latest model is used without a rebind.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.menu.NavigationCommand;

import app.payment.error.ExternalPaymentClickListener;

import common.base.BaseViewModel;

import fi.eventbrokers.sporttipassimobile.R;

import payment.external.ui.ExternalPaymentViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebViewBindingImpl extends WebViewBindingBase implements app.payment.error.ExternalPaymentClickListener.Handler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the web view at slot 2 of the mapped array; slot 0 is the ConstraintLayout root and
        // slot 1 the icon.
        sViewsWithIds.put(R.id.extPaymentWebView, 2);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final app.payment.error.ExternalPaymentClickListener mCallback4;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 1 comes back as the option argument of onClick; this binding navigates the same way
        // whatever option arrives.
        this.mCallback4 = new app.payment.error.ExternalPaymentClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit sets the listener and outline clipping, so model changes leave
        // these views alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(this.mCallback4);
            this.mboundView0.setClipToOutline(true);
        }
    }
    @Override
    public final void onClick(int option) {
        BaseViewModel baseViewModel = mModel;

        // If no model has been set yet, the tap is ignored.
        if (baseViewModel != null) {
            // The icon goes back to the merchant info screen.
            baseViewModel.navigate(new NavigationCommand.BackToCommand(R.id.screenMerchantInfo));
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Variable id 94 is the model; other ids return false.
        if (94 == variableId) {
            setModel((ExternalPaymentViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void setModel(ExternalPaymentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
