/*
 * Narrows each received Long to int and stores it in the view model's cooldownRemainingData, so
 * 30L becomes 30; values outside int range wrap.
 */
package app.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageSelectorFunction implements Function1 {
    public final OtpViewModel viewModel;

    public PageSelectorFunction(OtpViewModel otpViewModel) {
        this.viewModel = otpViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.cooldownRemainingData.setValue(Integer.valueOf((int) ((Long) obj).longValue()));
        return Unit.INSTANCE;
    }
}
