/*
 * Reacts to a Boolean by enabling or disabling the payment confirmation slider in the fragment's
 * header. It sets the slider's opacity from a dimension resource and turns the
 * screen_payment_transition on or off. When disabling, it also moves the slider's progress back to
 * the configured initial value, so a half-dragged slider returns to its start while it cannot be
 * completed.
 */
package app.payment.lambdas;

import androidx.core.content.res.ResourcesCompat;

import app.payment.binding.PaymentScreenBindingBase;
import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout;
import fi.velriria.mobile.payment.PaymentFragment;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationSliderToggle implements Function1<Object, Unit> {

    /**
     * The fragment whose binding holds the slider. It is read on every call, so the binding must
     * be set before the first invocation.
     */
    public final PaymentFragment fragment;

    public ConfirmationSliderToggle(PaymentFragment a) {
        this.fragment = a;
    }

    @Override
    public final Unit invoke(Object enabled) {
        // Unboxes directly, so a null argument throws NullPointerException.
        boolean isEnabled = (Boolean) enabled;
        PaymentFragment fragment = this.fragment;
        if (isEnabled) {
            PaymentScreenBindingBase binding = fragment.binding;
            // The binding is null until the fragment's view is bound. Access before then throws,
            // just as reading an uninitialised Kotlin lateinit property would.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ConfirmationSliderMotionLayout slider = binding.headerView.motionLayout;
            slider.setAlpha(ResourcesCompat.getFloat(slider.getResources(), R.dimen.confirmation_slider_opacity_enabled));
            slider.getTransition(R.id.screen_payment_transition).setEnabled(true);
        } else {
            PaymentScreenBindingBase binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ConfirmationSliderMotionLayout slider = binding.headerView.motionLayout;
            slider.setAlpha(ResourcesCompat.getFloat(slider.getResources(), R.dimen.confirmation_slider_opacity_disabled));
            slider.getTransition(R.id.screen_payment_transition).setEnabled(false);
            // Only the disabled branch resets progress. Enabling leaves the slider at its current
            // position.
            slider.setProgress(ResourcesCompat.getFloat(slider.getResources(), R.dimen.confirmation_slider_initial_transition));
        }

        return Unit.INSTANCE;
    }
}
