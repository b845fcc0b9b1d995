/*
 * Handles a submitted PIN proof by driving the two-step create-and-confirm sequence held in the
 * interactor's state. On the first entry it returns a success outcome that moves to RepeatPin
 * carrying the entered PIN. On the second it compares against that PIN and either hands the PIN to
 * the confirm processor or returns a mismatch failure.
 */
package app.pin.setpin;

import action.ActionFlows;
import action.ActionHandler;
import action.ActionOutcome;

import app.biometric.Proof;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import domain.resource.AuthError;

import text.MessageFormatter;

public final class PinSecretHandler<TParams, TData, TError> implements ActionHandler {
    public final SetPinInteractor viewModel;

    public PinSecretHandler(final SetPinInteractor viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object input) {
        final Proof secret = (Proof) input;
        if (secret instanceof Proof.PinProof) {
            final String pin = ((Proof.PinProof) secret).value;
            // The state is read once, so the branch taken depends on this snapshot; a null or
            // unknown state falls through to NoWhenBranchMatchedException.
            PinCreateState state = (PinCreateState) this.viewModel.state.getValue();
            if (state instanceof PinCreateState.EnterNewPin) {
                return new mk0.i_2(new ActionOutcome.Success(new PinCreateState.RepeatPin(((PinCreateState.EnterNewPin) state).variant, pin)));
            }
            if (state instanceof PinCreateState.RepeatPin) {
                if (Intrinsics.areEqual(((PinCreateState.RepeatPin) state).oldPin, pin)) {
                    return ActionFlows.process(
                            new ProcessFlow(
                                    this.viewModel.confirmProcessor.process(pin),
                                    this.viewModel
                            )
                    );
                }
                return new mk0.i_2(new ActionOutcome.Failure(AuthError.Pin.SecretError.PinsDontMatchError.INSTANCE));
            }
            throw new NoWhenBranchMatchedException();
        }
        // Any proof that is not a PIN is logged with its class and answered with an unknown-error
        // failure rather than an exception.
        final AppLogger logger = AppLogger.instance;
        logger.error(
                MessageFormatter.format(
                        secret.getClass(),
                        "Unsupported PinSecret: ")
                );
        return new mk0.i_2(new ActionOutcome.Failure(AuthError.AppUnknownError.INSTANCE));
    }
}
