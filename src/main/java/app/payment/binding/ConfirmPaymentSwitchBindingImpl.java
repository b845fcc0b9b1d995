/*
 * Binds the confirm-payment alert layout and wires its switch to a ConfirmPaymentSwitchListener
 * built around this binding. Construction maps the three views, clears their tags, creates the
 * listener and then calls invalidateAll, so the first executeBindings attaches the listener. A
 * later setPayment only stores the value and sets bit 0x1, which changes no view.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.payment.error.ConfirmPaymentSwitchListener;

import fi.eventbrokers.sporttipassimobile.R;

import fi.velriria.mobile.payment.PaymentAgreementChecks;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConfirmPaymentSwitchBindingImpl extends PaymentSwitchBindingBase {
    /**
     * Maps the alert text view's id to slot 2 of the three-slot bindings array; slots 0 and 1 hold
     * the root LinearLayout and the switch.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.confirmPaymentAlertText, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    public final ConfirmPaymentSwitchListener mCallback3;

    public ConfirmPaymentSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ConfirmPaymentSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.paymentSwitch.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when executeBindings first attaches
        // it.
        this.mCallback3 = new ConfirmPaymentSwitchListener(this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll and
        // not on each payment change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.paymentSwitch.setOnCheckedChangeListener(this.mCallback3);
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

        if (94 == variableId) {
            setPayment((PaymentAgreementChecks) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void setPayment(PaymentAgreementChecks Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): null
    flag mapping end*/
}
