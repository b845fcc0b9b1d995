/*
 * No-argument callback that clears its OtpScreenViewModel's repository each time it is invoked,
 * then returns the unit value.
 */
package onboarding.otp;

import ah0.i0_2;
import oh0.a_2;

public final class ResendCodeAction implements a_2 {
    public final /* synthetic */ OtpScreenViewModel viewModel;

    public /* synthetic */ ResendCodeAction(OtpScreenViewModel otpScreenViewModel) {
        this.viewModel = otpScreenViewModel;
    }

    @Override // oh0.a_2
    public final Object invoke() {
        this.viewModel.repository.clear();
        return i0_2.a;
    }
}
