/*
 * Action run on a readiness check: if the view model's store is not ready, it tells the listener
 * to clear; otherwise it does nothing.
 */
package app.pinentry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadyCheckAction implements Function0 {
    public final PinEntryViewModel viewModel;

    public ReadyCheckAction(PinEntryViewModel pinEntryViewModel) {
        this.viewModel = pinEntryViewModel;
    }

    @Override
    public final Object invoke() {
        PinEntryViewModel pinEntryViewModel = this.viewModel;
        // The store is read at invocation time, not when the action is built.
        if (!pinEntryViewModel.store.isReady()) {
            pinEntryViewModel.listener.onClear();
        }
        return Unit.INSTANCE;
    }
}
