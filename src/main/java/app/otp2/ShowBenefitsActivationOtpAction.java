package app.otp2;

import ah0.i0_2;

import app.menu.FragmentNavigator;

import fi.velriria.mobile.otp.BenefitsActivationOtpFragment;

public final class ShowBenefitsActivationOtpAction implements oh0.l_2 {
    public final BenefitsActivationOtpFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The emitted value is ignored. Each emission navigates to screenBenefitsActivation,
        // passing "ARGUMENT_OTP_INFO".
        FragmentNavigator.navigate(this.fragment, fi.eventbrokers.sporttipassimobile.R.id.screenBenefitsActivation, "ARGUMENT_OTP_INFO");
        return i0_2.a;
    }

    public ShowBenefitsActivationOtpAction(BenefitsActivationOtpFragment benefitsActivationOtpFragment) {
        this.fragment = benefitsActivationOtpFragment;
    }
}
