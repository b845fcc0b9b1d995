/*
 * Base binding for the confirm-payment alert layout, holding its switch and the payment value;
 * ConfirmPaymentSwitchBindingImpl supplies setPayment.
 */
package app.payment.binding;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fi.velriria.mobile.payment.PaymentAgreementChecks;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSwitchBindingBase extends ViewDataBinding {

    public final SwitchMaterial paymentSwitch;

    /**
     * Written by the subclass setter; no getter exists here, so callers read the field directly.
     */
    public PaymentAgreementChecks mPayment;
    public abstract void setPayment(PaymentAgreementChecks payment);

    /**
     * Inflates confirm_payment_alert_layout through DataBindingUtil, which returns the binding
     * class registered for that layout, typed as this base.
     */
    public static PaymentSwitchBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, fi.eventbrokers.sporttipassimobile.R.layout.confirm_payment_alert_layout, root, attachToRoot);
    }

    public PaymentSwitchBindingBase(DataBindingComponent bindingComponent, View root, SwitchMaterial paymentSwitch) {
        super(bindingComponent, root, 0);
        this.paymentSwitch = paymentSwitch;
    }
}
