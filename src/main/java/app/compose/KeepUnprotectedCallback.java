/*
 * When the user continues, this handler asks the flow view model to show the steps still left in
 * the entry context it was created with.
 */
package app.compose;

import app.onboarding2.ContinueHandler;

import java.util.List;

public final class KeepUnprotectedCallback implements ContinueHandler {
    public final SecurityFlowViewModel viewModel;
    public final SecurityCoordinatorEntryKey.Context entryPoint;

    public KeepUnprotectedCallback(SecurityFlowViewModel viewModel, SecurityCoordinatorEntryKey.Context entryPoint) {
        this.viewModel = viewModel;
        this.entryPoint = entryPoint;
    }

    @Override
    public final void onContinue() {
        List<SecurityCoordinatorEntryKey> stepsLeft = this.entryPoint.stepsLeft;
        // The flag is false here, as on the other plain continue paths; only the redirect callback
        // passes true.
        this.viewModel.showNextStep(stepsLeft, false);
    }
}
