/*
 * Receives the outcome of the PIN setup screen and drives navigation through the shared
 * IxsaLorContext dispatcher.
 */
package ixsalor;

import app.compose.ProtectionInfo;
import app.compose.SecurityCoordinatorEntryKey;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import onboarding2.ActionDispatcher;
import app.pin2.IxsaLorListener;
import app.screen.ScreenViewModel;

/**
 * Acts as an adapter between {@link IxsaLorListener} callbacks and {@link IxsaLorContext}.
 */
public final class PinCompletionPresenter implements IxsaLorListener {
    public final IxsaLorContext navigator;

    public PinCompletionPresenter(IxsaLorContext navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onPinSet() {
        // On success, opens COMPLETION with the PIN-updated success model, a read-only view of the
        // context's navigationState and CompletionScreenCallbacks, whose confirm ends the flow
        // with a back action.
        IxsaLorContext navigator = this.navigator;
        ActionDispatcher dispatcher = navigator.dispatcher;
        IxsaLorContext.Destination destination = IxsaLorContext.Destination.COMPLETION;
        ProtectionInfo uiModel = SecurityCoordinatorEntryKey.SuccessEntry.SuccessVariant.PinUpdated.INSTANCE.toUiModel();
        StateFlow navigationFlow = FlowKt.asStateFlow(navigator.navigationState);
        CompletionScreenCallbacks callbacks = new CompletionScreenCallbacks(navigator);
        dispatcher.dispatch(destination, new ScreenViewModel(callbacks, uiModel, navigationFlow));
    }

    @Override
    public final void onCancel() {
        // Cancelling setup asks the dispatcher to retry, and skipping throws because this flow has
        // no skip path.
        navigator.dispatcher.onRetry();
    }

    @Override
    public final void onSkipped() {
        throw new IllegalStateException("Skipping PIN is not allowed in Forgot PIN flow");
    }
}
