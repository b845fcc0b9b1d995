/*
 * Listens for changes to the attempt count. It recomputes the shouldRetry flag from the header's
 * current Resource and the new count, then sends the result to the held k0_2.
 */
package app.otp2;

import ah0.i0_2;

import domain.resource.Resource;

import l7.h0_2;
import l7.k0_2;

public final class LoginStateIndexUpdater implements oh0.l_2 {
    public final k0_2 liveData;
    public final OtpViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // Calling getValue forces the header's lazy initializer to run the first time. The count
        // is paired with whatever Resource the header currently holds.
        Boolean shouldRetry = OtpViewModel.shouldRetry((Resource) ((h0_2) this.viewModel.lazyHeader.getValue()).d(), num);
        this.liveData.j(shouldRetry);
        return i0_2.a;
    }

    public LoginStateIndexUpdater(k0_2 liveData, OtpViewModel otpViewModel) {
        this.liveData = liveData;
        this.viewModel = otpViewModel;
    }
}
