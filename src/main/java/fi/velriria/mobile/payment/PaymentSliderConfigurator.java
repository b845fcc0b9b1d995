package fi.velriria.mobile.payment;

import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout;
import fi.eventbrokers.sporttipassimobile.R;

import app.payment.binding.PaymentScreenBindingBase;

import l7.m0_2;

import oh0.l_2;

import selviria.g_2;

public final class PaymentSliderConfigurator {

    public static final void configureSlider(PaymentScreenBindingBase paymentScreenBindingBase) {
        ConfirmationSliderMotionLayout confirmationSliderMotionLayout = paymentScreenBindingBase.headerView.confirmationSlider;
        confirmationSliderMotionLayout.I();
        confirmationSliderMotionLayout.setAlpha(
                g_2.a(
                        confirmationSliderMotionLayout.getResources(), R.dimen.confirmation_slider_opacity_enabled));
        confirmationSliderMotionLayout.z(R.id.screen_payment_transition).o = false;
    }

    /**
     * function must also be an ah0.g_2: b, equals and hashCode cast it and throw otherwise.
     */
    public static final class FunctionObserver implements m0_2, ph0.g_2 {
        public final l_2 function;

        public FunctionObserver(l_2 function) {
            this.function = function;
        }

        @Override
        public ah0.g_2<?> b() {
            return (ah0.g_2<?>) this.function;
        }

        @Override
        public void d(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public boolean equals(Object obj) {
            // Equal to any object implementing both interfaces whose b() equals this function.
            // hashCode uses the function too, so the two stay consistent.
            if (!(obj instanceof m0_2) || !(obj instanceof ph0.g_2)) {
                return false;
            }
            return ((ah0.g_2<?>) this.function).equals(((ph0.g_2) obj).b());
        }

        @Override
        public int hashCode() {
            return ((ah0.g_2<?>) this.function).hashCode();
        }
    }
}
