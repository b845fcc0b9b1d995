/*
 * Builds, for a submitted PIN, a single flow from the interactor's session store, pending action,
 * actions and access token provider; the work runs only when that flow is collected.
 */
package app.resetpin.interactor;

import app.analytics.CoroutineFlowKt;

import app.pin.biometry.BiometrySetupAlertFlow;
import app.pin.biometry.BiometrySetupParams;
import app.pin.biometry.GeneratedKeyFlow;

import pin.common.action.ActionHandler;

public final class PinSubmitHandler<TParams, TData, TError> implements ActionHandler {

    public final ResetPinInteractor state;

    public PinSubmitHandler(ResetPinInteractor state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object p0) {
        // The argument must be a String, or the cast throws ClassCastException.
        String pin = (String) p0;
        final ResetPinInteractor state = this.state;
        // The params are read from the interactor on each call, so they reflect its fields at
        // submit time.
        BiometrySetupParams params =
        new BiometrySetupParams(
                    state.sessionStore,
                    state.pendingAction,
                    state.actions
        );
        // The biometry setup flow is wrapped with key generation using the access token provider.
        // It is then combined with ConfirmIxsaLor for this PIN.
        return
        CoroutineFlowKt.transformFlow(
                new GeneratedKeyFlow(
                new mk0.y0_2<>(
                            new BiometrySetupAlertFlow(params, null)
                ),
                state.accessTokenProvider
            ),
            new ConfirmIxsaLor(state, null, pin)
        );
    }
}
