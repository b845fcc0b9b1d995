/*
 * Takes one entered proof and builds the next flow result from the interactor's current state.
 * PinProof is the only proof it handles. The current state is wrapped as a success and combined by
 * r0_2.t with a handler flow chosen by the state. That handler either verifies the current PIN,
 * moves to RepeatPin, reports a mismatch, or records the new PIN. Any other proof type is logged
 * and answered with an UnknownError result.
 */
package changepin.interactor;

import ah0.NoWhenBranchMatchedException;

import app.biometric.Proof;

import domain.resource.AuthError;

import app.analytics.r0_2;

import l7.b1_2;

import mk0.k1_2;
import mk0.w0_2;

import ph0.Intrinsics;

import pin.common.action.ActionFlows;
import pin.common.action.ActionResult;
import pin.common.action.FlowOfAction;

/**
 * PIN change flow:
 *   1. see [IxsaLorState] for states
 *   2. calls [ChangePinInteractor.pinProcessor] or [ChangePinInteractor.eventStore]
 *      based on flow state
 */
public final class PinSecretHandler<TParams, TData, TError> implements FlowOfAction {
    public final ChangePinInteractor viewModel;

    public PinSecretHandler(ChangePinInteractor viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Proof secret = (Proof) o;
        ChangePinInteractor viewModel = this.viewModel;
        k1_2 state = viewModel.state;
        if (secret instanceof Proof.PinProof) {
            // The current state is taken as a snapshot and wrapped before the branch runs, so the
            // result can start from the state as it was.
            ActionResult.Success current = new ActionResult.Success<>(state.getValue());
            mk0.i_2 screen = new mk0.i_2(current);
            String pin = ((Proof.PinProof) secret).value;
            // The cast assumes state only ever holds a IxsaLorState; anything else throws
            // ClassCastException.
            IxsaLorState pinState = (IxsaLorState) state.getValue();
            mk0.g_2 handler;
            if (pinState instanceof IxsaLorState.EnterCurrentPin) {
                w0_2 verification = viewModel.pinProcessor.verifyCurrentPin(pin);
                handler = ActionFlows.toAction(new CurrentPinVerificationFlow(verification));
            } else if (pinState instanceof IxsaLorState.EnterNewPin) {
                // For example, entering "1234" in EnterNewPin with token T produces RepeatPin(T,
                // "1234"); the repository has not been called yet.
                ActionResult.Success next = new ActionResult.Success<>(
                        new IxsaLorState.RepeatPin(((IxsaLorState.EnterNewPin) pinState).token, pin));
                handler = new mk0.i_2(next);
            } else {
                if (!(pinState instanceof IxsaLorState.RepeatPin)) {
                    // Reached only by an unknown IxsaLorState subtype, so adding a state requires
                    // a branch here.
                    throw new NoWhenBranchMatchedException();
                }
                // Continuing the example, a repeated "1243" gives PinsDontMatchError and stores
                // nothing. Repeating "1234" goes on to recordPin.
                if (!Intrinsics.areEqual(((IxsaLorState.RepeatPin) pinState).oldPin, pin)) {
                    ActionResult.Error error = new ActionResult.Error<>(
                            AuthError.ApiError.SecretError.PinsDontMatchError.INSTANCE);
                    handler = new mk0.i_2(error);
                } else {
                    w0_2 storing = viewModel.eventStore.recordPin(pin);
                    // NewPinStorageFlow receives the interactor as well as the recordPin flow.
                    handler = ActionFlows.toAction(new NewPinStorageFlow(storing, viewModel));
                }
            }
            return r0_2.t(screen, handler);
        }
        // Any other Proof subtype is logged with its class name rather than thrown, and the caller
        // gets an UnknownError result.
        rn0.a_2.a.l(b1_2.a(secret.getClass(), "Unsupported PinSecret: "));
        ActionResult.Error error = new ActionResult.Error<>(AuthError.UnknownError.INSTANCE);
        return new mk0.i_2(error);
    }
}
