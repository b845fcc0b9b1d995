/*
 * Builds the flow for one PIN entry: it wraps the PIN string in a Proof.PinProof and hands it to
 * the interactor's stateMachine. The resulting flow is wrapped in a FlowAction and then in an
 * analytics flow, which uses the same success and failure events as PinChangeAction.
 */
package changepin.interactor;

import app.analytics.AnalyticsEvent;

import app.biometric.Proof;

import mk0.o0_2;

import pin.common.action.FlowAction;
import pin.common.action.FlowOfAction;

import pin.interactor.AnalyticsFlows;

/**
 * Processes the entered PIN as a proof and reports the PIN change result to analytics.
 */
public final class PinVerifyAction<TParams, TData, TError> implements FlowOfAction {
    public final ChangePinInteractor viewModel;

    public PinVerifyAction(ChangePinInteractor viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        String pin = (String) o;
        ChangePinInteractor viewModel = this.viewModel;
        // The PIN is passed on unchanged. What happens next depends on how stateMachine.process
        // treats the proof.
        o0_2 result = viewModel.stateMachine.process(new Proof.PinProof(pin));
        return AnalyticsFlows.createAnalyticsFlow(new FlowAction(result), viewModel.settings,
                AnalyticsEvent.PIN_CHANGE_PIN_SUCCEEDED, AnalyticsEvent.PIN_CHANGE_PIN_FAILED, null, null, 24);
    }
}
