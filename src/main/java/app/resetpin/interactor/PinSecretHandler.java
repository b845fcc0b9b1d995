/*
 * Handles one submitted proof during PIN reset by advancing the two-step entry held in
 * ResetPinInteractor's state. The first PIN moves the state to RepeatPin, a matching second PIN
 * goes to the effect processor, and a mismatch or an unsupported proof becomes a failure result.
 */
package app.resetpin.interactor;

import app.biometric.Proof;

import domain.resource.AuthError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import l7.b1_2;

import logging.AppLogger;

import pin.common.action.ActionFlows;
import pin.common.action.ActionHandler;
import pin.common.action.ActionResult;

public final class PinSecretHandler<TParams, TData, TError> implements ActionHandler {

    public final ResetPinInteractor state;

    public PinSecretHandler(ResetPinInteractor state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object p0) {
        mk0.i_2 aFlow;
        Proof proof = (Proof) p0;
        if (proof instanceof Proof.PinProof) {
            String pin = ((Proof.PinProof) proof).value;
            ResetPinInteractor state = this.state;
            // The current step decides the branch, so the state must already hold EnterNewPin or
            // RepeatPin.
            PinEntryState value = (PinEntryState) state.state.getValue();
            if (value instanceof PinEntryState.EnterNewPin) {
                // For example, entering 1234 first yields RepeatPin("1234"), which the next call
                // compares against.
                aFlow = new mk0.i_2(new ActionResult.Success<>(new PinEntryState.RepeatPin(pin)));
                return aFlow;
            }
            if (!(value instanceof PinEntryState.RepeatPin)) {
                throw new NoWhenBranchMatchedException();
            }
            if (Intrinsics.areEqual(((PinEntryState.RepeatPin) value).oldPin, pin)) {
                // Only an exact match reaches the effect processor; its flow is mapped through
                // case 0 of MappingFlow with this interactor.
                return ActionFlows.fromFlow(new MappingFlow(state.effectProcessor.process(pin), state, 0));
            }
            return new mk0.i_2(new ActionResult.Failure<>(AuthError.ApiError2.SecretError.PinsDontMatchError.INSTANCE));
        } else {
            AppLogger.instance.error(b1_2.a(proof.getClass(), "Unsupported PinSecret: "));
            return new mk0.i_2(new ActionResult.Failure<>(AuthError.AppUnknownError.INSTANCE));
        }
    }
}
