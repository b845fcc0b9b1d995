package app.payment.error;

import android.widget.CompoundButton;

import app.payment.binding.ConfirmPaymentSwitchBindingImpl;
import fi.velriria.mobile.payment.PaymentAgreementChecks;

/**
 * The confirm dialog's switch (confirm_payment_alert_layout): its state is the bound payment's
 * retryEnabled, which the dialog's confirm button reads.
 */
public final class ConfirmPaymentSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfirmPaymentSwitchBindingImpl binding;

    public ConfirmPaymentSwitchListener(ConfirmPaymentSwitchBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        PaymentAgreementChecks payment = binding.mPayment;
        if (payment != null) {
            payment.retryEnabled.set(checked);
        }
    }
}
