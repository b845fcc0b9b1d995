/*
 * Forwards a retry request to the view model's onBiometryFailed, with no extra checks or state.
 */
package app.pinentry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryLambda implements Function0 {
    public final PinEntryViewModel viewModel;

    public RetryLambda(PinEntryViewModel pinEntryViewModel) {
        this.viewModel = pinEntryViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onBiometryFailed();
        return Unit.INSTANCE;
    }
}
