/*
 * Click listener for a payment fragment dialog button: any button index reconfigures the payment
 * slider through the fragment's binding. It does the same work as the dismiss listener.
 */
package app.payment.lambdas;

import android.content.DialogInterface;

import fi.velriria.mobile.payment.PaymentFragment;
import fi.velriria.mobile.payment.PaymentSliderConfigurator;
import app.payment.binding.PaymentScreenBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDialogDismissListener implements DialogInterface.OnClickListener {
    public final PaymentFragment fragment;

    public PaymentDialogDismissListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentScreenBindingBase paymentScreenBindingBase = this.fragment.binding;
        if (paymentScreenBindingBase != null) {
            PaymentSliderConfigurator.configureSlider(paymentScreenBindingBase);
        } else {
            // A click before the fragment's binding is set throws
            // UninitializedPropertyAccessException, and the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
