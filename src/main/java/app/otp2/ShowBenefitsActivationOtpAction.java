/*
 * Callback that ignores its argument and navigates from the benefits-activation OTP fragment to
 * the screenBenefitsActivation destination, passing the string ARGUMENT_OTP_INFO. It always
 * returns Unit.
 */
package app.otp2;

import kotlin.Unit;

import app.menu.FragmentNavigator;

import fi.velriria.mobile.otp.BenefitsActivationOtpFragment;

public final class ShowBenefitsActivationOtpAction implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final BenefitsActivationOtpFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        FragmentNavigator.navigate(this.fragment, fi.eventbrokers.sporttipassimobile.R.id.screenBenefitsActivation, "ARGUMENT_OTP_INFO");
        return Unit.INSTANCE;
    }

    public ShowBenefitsActivationOtpAction(BenefitsActivationOtpFragment benefitsActivationOtpFragment) {
        this.fragment = benefitsActivationOtpFragment;
    }
}
