/*
 * Handles the strong-auth screen's results for the IxsaLorContext flow.
 */
package ixsalor;

import errors.ErrorMessage;
import onboarding2.ActionDispatcher;
import onboarding.OnboardingProof;
import app.pin2.PinSetupScreen;

public final class SetPinCallbacks implements SetPinListener {
    public final IxsaLorContext presenter;

    public SetPinCallbacks(IxsaLorContext presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPinChanged(ErrorMessage newError) {
        IxsaLorContext presenter = this.presenter;
        // The error is stored in navigationState before the dispatcher retries;
        // PinCompletionPresenter later exposes the same state as a StateFlow.
        presenter.navigationState.setValue(newError);
        presenter.dispatcher.onRetry();
    }

    @Override
    public final void onPinEntered(String pin) {
        IxsaLorContext presenter = this.presenter;
        ActionDispatcher dispatcher = presenter.dispatcher;
        IxsaLorContext.Destination destination = IxsaLorContext.Destination.SET_PIN;
        // The token from the redirect is wrapped as a SecretProof for the PinSetupScreen at
        // SET_PIN, whose result goes to a PinCompletionPresenter on the same context.
        OnboardingProof.SecretProof proof = new OnboardingProof.SecretProof(pin);
        PinCompletionPresenter listener = new PinCompletionPresenter(presenter);
        dispatcher.dispatch(destination, new PinSetupScreen(listener, proof, false));
    }

    @Override
    public final void onCancel() {
        presenter.dispatcher.onRetry();
    }
}
