/*
 * When a dialog is cancelled, reconfigures the payment fragment's confirmation slider through
 * PaymentSliderConfigurator, using the fragment's current binding.
 */
package app.payment.lambdas;

import android.content.DialogInterface;

import app.payment.binding.PaymentScreenBindingBase;
import fi.velriria.mobile.payment.PaymentFragment;
import fi.velriria.mobile.payment.PaymentSliderConfigurator;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCancelListener implements DialogInterface.OnCancelListener {

    public final PaymentFragment fragment;

    public PaymentCancelListener(PaymentFragment a) {
        this.fragment = a;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        PaymentScreenBindingBase binding = this.fragment.binding;
        // A cancel that arrives before the binding is set throws instead of configuring the
        // slider.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            PaymentSliderConfigurator.configureSlider(binding);
        }
    }
}
