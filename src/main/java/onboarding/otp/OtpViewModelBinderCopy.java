/*
 * Function bound to an OtpScreenViewModel in the base's b; given an OtpViewModel, it installs new
 * onSuccess, onFragmentResume and onAction handlers built on that screen view model.
 */
package onboarding.otp;

import ah0.i0_2;
import app.otp.OtpViewModel;
import ia.i_2;
import l1.l1_2;
import oh0.l_2;
import ph0.j_2;
import ph0.k_2;

public final class OtpViewModelBinderCopy extends j_2 implements l_2 {
    @Override // oh0.l_2
    public final Object invoke(Object obj) {
        OtpViewModel otpViewModel = (OtpViewModel) obj;
        k_2.h(otpViewModel, "p0");
        OtpScreenViewModel otpScreenViewModel = (OtpScreenViewModel) this.b;
        // Fails with NullPointerException on a null bound receiver before any callback is
        // replaced.
        otpScreenViewModel.getClass();
        otpViewModel.onSuccess = new l1_2(1, otpScreenViewModel);
        otpViewModel.onFragmentResume = new ResendCodeAction(otpScreenViewModel);
        otpViewModel.onAction = new i_2(2, otpScreenViewModel);
        return i0_2.a;
    }

    public OtpViewModelBinderCopy(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
