/*
 * Dismiss listener for a payment fragment dialog: each time the dialog goes away, it reconfigures
 * the payment slider through the fragment's binding.
 */
package app.payment.lambdas;

import android.content.DialogInterface;

import fi.velriria.mobile.payment.PaymentFragment;
import fi.velriria.mobile.payment.PaymentSliderConfigurator;
import app.payment.binding.PaymentScreenBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCancelListener2 implements DialogInterface.OnDismissListener {
    public final PaymentFragment fragment;

    public PaymentCancelListener2(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PaymentScreenBindingBase paymentScreenBindingBase = this.fragment.binding;
        if (paymentScreenBindingBase != null) {
            PaymentSliderConfigurator.configureSlider(paymentScreenBindingBase);
        } else {
            // If the dialog is dismissed before the fragment's binding is set, this throws
            // UninitializedPropertyAccessException instead of configuring the slider. The throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
