/*
 * Maps a Proof to a flow of ActionResult for PIN login. A PinProof yields a success carrying the
 * current state, followed by the flow from VerifyPinResultHandler over the challenge action's
 * result. Any other proof is logged and yields a single AppUnknownError failure.
 */
package onboarding.verifypin;

import ah0.o_2;

import app.analytics.r0_2;

import l7.b1_2;

import mk0.k1_2;
import mk0.w0_2;

import domain.resource.AuthError;

import pin.common.action.ActionFlowFactory;
import pin.common.action.ActionMapper;
import pin.common.action.ActionResult;

import app.biometric.Proof;

public final class PinSecretMapper<TParams, TData, TError> implements ActionMapper {
    public final VerifyPinLoginInteractor viewModel;

    public PinSecretMapper(VerifyPinLoginInteractor verifyPinLoginInteractor) {
        this.viewModel = verifyPinLoginInteractor;
    }

    @Override
    public final Object invoke(Object $this$invoke) {
        Proof proof = (Proof) $this$invoke;
        VerifyPinLoginInteractor verifyPinLoginInteractor = this.viewModel;
        k1_2 state = verifyPinLoginInteractor.state;
        if (proof instanceof Proof.PinProof) {
            // The success wraps the state read before the check, so it holds the state at the
            // moment the proof arrived.
            ActionResult.Success success = new ActionResult.Success<>(state.getValue());
            mk0.i_2 successFlow = new mk0.i_2(success);
            String pin = ((Proof.PinProof) proof).pin;
            // A PIN secret is only accepted while the current PIN is being entered.
            if (!((PinInput) state.getValue() instanceof PinInput.EnterCurrentPin)) {
                // Throwing here happens before process is called, so the challenge never sees the
                // PIN in any other state.
                throw new o_2();
            }
            w0_2 verification = verifyPinLoginInteractor.getChallengeAction().process(pin);
            return r0_2.t(successFlow, ActionFlowFactory.create(new VerifyPinResultHandler(verification, verifyPinLoginInteractor)));
        }
        // Any Proof other than PinProof reaches this point; its class is logged, not its content.
        rn0.a_2.a.l(b1_2.a(proof.getClass(), "Unsupported PinSecret: "));
        ActionResult.Failure failure = new ActionResult.Failure<>(AuthError.AppUnknownError.INSTANCE);
        return new mk0.i_2(failure);
    }
}
