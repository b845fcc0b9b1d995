/*
 * Submits the dialog model's primary PIN action to the view model's store when invoked.
 */
package app.pinentry;

import app.backbutton.PinUiModel;
import app.pin.biometry.PinAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SendActionLambda implements Function0 {
    public final PinEntryViewModel viewModel;
    public final PinUiModel uiModel;

    public SendActionLambda(PinEntryViewModel pinEntryViewModel, PinUiModel uiModel) {
        this.viewModel = pinEntryViewModel;
        this.uiModel = uiModel;
    }

    @Override
    public final Object invoke() {
        // The primary action is read from the model at invocation time, not when the lambda is
        // built.
        PinAction primaryAction = this.uiModel.getPrimaryAction();
        PinEntryViewModel pinEntryViewModel = this.viewModel;
        pinEntryViewModel.getClass();
        // A null primary action throws here, so nothing reaches the store.
        Intrinsics.checkNotNullParameter(primaryAction, "action");
        pinEntryViewModel.store.submit(primaryAction);
        return Unit.INSTANCE;
    }
}
