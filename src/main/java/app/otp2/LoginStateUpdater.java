/*
 * Counterpart of LoginStateIndexUpdater for Resource changes. It pairs the new Resource with the
 * current value of mutableAttempts, which may be null, and sends shouldRetry's answer to the held
 * k0_2.
 */
package app.otp2;

import ah0.i0_2;

import domain.resource.Resource;

import l7.k0_2;

public final class LoginStateUpdater implements oh0.l_2 {
    public final k0_2 liveData;
    public final OtpViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Boolean shouldRetry = OtpViewModel.shouldRetry((Resource) obj, (Integer) this.viewModel.mutableAttempts.getValue());
        this.liveData.j(shouldRetry);
        return i0_2.a;
    }

    public LoginStateUpdater(k0_2 liveData, OtpViewModel otpViewModel) {
        this.liveData = liveData;
        this.viewModel = otpViewModel;
    }
}
