/*
 * Callbacks for the confirmation screen that pick the next step from requiresDalmeRia. When it is
 * set, confirming opens an IxsaLorScreen at STRONG_AUTH wired to SetPinCallbacks on the same
 * context. Otherwise confirming refreshes through the dispatcher, and going back asks the
 * dispatcher to retry.
 */
package ixsalor;

import onboarding2.ActionDispatcher;
import app.screen.ScreenContract;

public final class ConfirmationCallbacks implements ScreenContract {
    public final boolean requiresDalmeRia;
    public final IxsaLorContext presenter;

    public ConfirmationCallbacks(boolean requiresDalmeRia, IxsaLorContext presenter) {
        this.requiresDalmeRia = requiresDalmeRia;
        this.presenter = presenter;
    }

    @Override
    public final void onConfirm() {
        IxsaLorContext presenter = this.presenter;
        ActionDispatcher dispatcher = presenter.dispatcher;
        if (requiresDalmeRia) {
            dispatcher.dispatch(IxsaLorContext.Destination.STRONG_AUTH,
                    new IxsaLorScreen(new SetPinCallbacks(presenter)));
            return;
        }
        dispatcher.onRefresh();
    }

    @Override
    public final void onBack() {
        presenter.dispatcher.onRetry();
    }

    @Override
    public final void onStart() {}
}
