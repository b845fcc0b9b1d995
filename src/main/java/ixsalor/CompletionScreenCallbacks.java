/*
 * Completion screen callbacks: confirming leaves through the dispatcher's back action, and a back
 * press throws IllegalStateException instead of cancelling.
 */
package ixsalor;

import app.screen.ScreenContract;

public final class CompletionScreenCallbacks implements ScreenContract {
    public final IxsaLorContext presenter;

    public CompletionScreenCallbacks(IxsaLorContext presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onBack() {
        throw new IllegalStateException("Completion screen should not be cancelled");
    }

    @Override
    public final void onConfirm() {
        presenter.dispatcher.onBack();
    }

    @Override
    public final void onStart() {}
}
