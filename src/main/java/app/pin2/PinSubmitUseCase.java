/*
 * Handles a submitted PIN proof as a set-then-confirm sequence driven by the interactor's screen
 * state. With no PIN, pinStore runs with null. In EnterNewPin, the first PIN is returned as a new
 * RepeatPin state. In RepeatPin, a different second PIN fails with PinsDontMatchError, while a
 * matching one is stored. Both store paths wrap the pinStore flow in MapToProcessResultFlow with
 * the current state. Any other proof type is logged and fails with AppUnknownError.
 */
package app.pin2;

import action.Action;
import action.ActionFlowKt;
import action.ActionResult;

import ah0.o_2;

import app.biometric.Proof;

import l7.b1_2;

import domain.resource.AuthError;

public final class PinSubmitUseCase<TParams, TData, TError> implements Action {
  public final SetPinInteractor dependencies;

  public PinSubmitUseCase(SetPinInteractor dependencies) {
    this.dependencies = dependencies;
  }

  @Override public final Object invoke(Object o) {
    Proof input = (Proof) o;
    // A null input is accepted alongside PinProof and leads to a null pin on the next lines.
    if (input instanceof Proof.PinProof || ph0.k_2.c(input, null)) {
      var pinProof = (Proof.PinProof) input;
      String pin = pinProof != null ? pinProof.value : null;

      var pinStore = dependencies.pinStore;
      var state = dependencies.state;

      if (ph0.k_2.c(pin, null)) {
        // No PIN given: continue without setting one
        var actionFlow = pinStore.run(null);
        return ActionFlowKt.asFlow(new MapToProcessResultFlow(actionFlow,
            (PinScreenState) state.getValue()));
      } else {
        var current = (PinScreenState) state.getValue();
        if (current instanceof PinScreenState.EnterNewPin) {
          // Nothing is stored yet: the first PIN travels only inside the success value as
          // RepeatPin. For example, submitting "1234" here yields RepeatPin("1234").
          return new mk0.i_2(new ActionResult.Success<>(new PinScreenState.RepeatPin(pin)));
        } else if (current instanceof PinScreenState.RepeatPin repeatPin) {
          // Enters repeat branch only if RepeatPin state is active
          if (!ph0.k_2.c(repeatPin.oldPin, pin)) {
            // PINs don't match
            return new mk0.i_2(new ActionResult.Failure<>(AuthError.ApiError.SecretError.PinsDontMatchError.INSTANCE));
          } else {
            // PINs match, proceed with saving
            var actionFlow = pinStore.run(pin);
            // Continuing the example, submitting "1234" again reaches this point and stores it,
            // whereas "1235" would have returned PinsDontMatchError above.
            return ActionFlowKt.asFlow(new MapToProcessResultFlow(actionFlow,
                (PinScreenState) state.getValue()));
          }
        } else {
          // Any screen state other than the two PinScreenState classes throws o_2.
          throw new o_2();
        }
      }
    } else {
      // Logs the unsupported proof class before failing with AppUnknownError. Input is non-null
      // here, because null took the first branch.
      rn0.a_2.a.l(b1_2.a(input.getClass(), "Unsupported PinSecret: "));
      return new mk0.i_2(new ActionResult.Failure<>(AuthError.AppUnknownError.INSTANCE));
    }
  }
}
