/*
 * Turns the confirmed new PIN into a PIN-change request. It reads the interactor's current state,
 * which must be RepeatPin so that the one-time token can be taken from it. It then calls
 * pinRepository.changePin with that token and the new PIN as a Credential.Pin, and wraps the
 * result in an analytics flow. That flow reports PIN_CHANGE_PIN_SUCCEEDED or
 * PIN_CHANGE_PIN_FAILED.
 */
package changepin.interactor;

import app.analytics.AnalyticsEvent;

import app.biometric.Credential;

import app.collections.s_2;

import pin.common.action.FlowActions;
import pin.common.action.FlowOfAction;

import pin.interactor.AnalyticsFlows;

/**
 * Executes pin change action
 */
public final class PinChangeAction<TParams, TData, TError> implements FlowOfAction {
    public final ChangePinInteractor viewModel;

    public PinChangeAction(ChangePinInteractor viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        String newPin = (String) o;
        ChangePinInteractor viewModel = this.viewModel;
        // The state is read each time the action runs, so it has to be RepeatPin at that moment
        // and not when the action was created.
        Object value = viewModel.state.getValue();
        IxsaLorState.RepeatPin repeatPin;
        if (value instanceof IxsaLorState.RepeatPin) {
            repeatPin = (IxsaLorState.RepeatPin) value;
        } else {
            repeatPin = null;
        }
        // Any other state, such as EnterCurrentPin or EnterNewPin, throws here before the
        // repository is called.
        if (repeatPin == null) {
            throw new IllegalStateException("oneTimeToken is missing");
        }
        String token = repeatPin.token;
        return AnalyticsFlows.createAnalyticsFlow(
                FlowActions.toAction(viewModel.pinRepository.changePin(token, s_2.h(new Credential.Pin(newPin)))),
                viewModel.settings, AnalyticsEvent.PIN_CHANGE_PIN_SUCCEEDED, AnalyticsEvent.PIN_CHANGE_PIN_FAILED, null,
                null, 24);
    }
}
