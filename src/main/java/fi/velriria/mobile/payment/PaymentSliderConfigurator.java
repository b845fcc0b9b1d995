/*
 * Puts the payment confirmation slider back at its start state and re-enables it, and adapts a
 * Kotlin one-argument function into a lifecycle Observer. configureSlider works on the motion
 * layout reached through the binding's header view. FunctionObserver forwards each change to the
 * function and compares by that function. Two adapters around the same function are therefore
 * equal.
 */
package fi.velriria.mobile.payment;

import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout;
import fi.eventbrokers.sporttipassimobile.R;

import app.payment.binding.PaymentScreenBindingBase;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import androidx.core.content.res.ResourcesCompat;

public final class PaymentSliderConfigurator {

    public static final void configureSlider(PaymentScreenBindingBase paymentScreenBindingBase) {
        ConfirmationSliderMotionLayout confirmationSliderMotionLayout = paymentScreenBindingBase.headerView.motionLayout;
        // Moves the slider back to the start of its transition before its opacity and transition
        // are restored.
        confirmationSliderMotionLayout.transitionToStart();
        confirmationSliderMotionLayout.setAlpha(
                ResourcesCompat.getFloat(
                        confirmationSliderMotionLayout.getResources(), R.dimen.confirmation_slider_opacity_enabled));
        // Re-enables the screen_payment_transition transition, so the slider can be dragged again.
        confirmationSliderMotionLayout.getTransition(R.id.screen_payment_transition).setEnabled(true);
    }

    /**
     * function must also be a kotlin.Function: getFunctionDelegate, equals and hashCode cast it and throw otherwise.
     */
    public static final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public kotlin.Function<?> getFunctionDelegate() {
            return (kotlin.Function<?>) this.function;
        }

        @Override
        public void onChanged(Object obj) {
            // Passes each value through unchanged, and the function's return value is discarded.
            this.function.invoke(obj);
        }

        @Override
        public boolean equals(Object obj) {
            // Any object that is both an Observer and a FunctionAdapter can be equal, even one of
            // another class, when its delegate equals this function.
            if (!(obj instanceof Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                return false;
            }
            return ((kotlin.Function<?>) this.function).equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }

        @Override
        public int hashCode() {
            // Hashes the wrapped function so that hashCode agrees with equals.
            return ((kotlin.Function<?>) this.function).hashCode();
        }
    }
}
