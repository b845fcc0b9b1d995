/*
 * Builds the load action for PIN setup from a String input. The input is checked against null with
 * ph0.k_2.c, and the result picks one of two flows: an mk0.i_2, or a GeneratedKeyFlow that wraps a
 * BiometrySetupAlertFlow built from the interactor's analytics, pending action and action channel.
 * The chosen flow goes through r0_2.w together with a FlatMapLatestContinuation that carries the
 * same dependencies and input, and ActionKt.asResultFlow wraps the result.
 */
package app.pin2;

import action.Action;
import action.ActionKt;

import biometrysetup.BiometrySetupAlertDependencies;
import app.pin.biometry.BiometrySetupAlertFlow;
import app.pin.biometry.GeneratedKeyFlow;

import app.analytics.r0_2;

import mk0.y0_2;

public final class PinLoadUseCase<TParams, TData, TError> implements Action {
  /**
   * The shared interactor; its analytics, pendingAction, actionChannel and tracker are read again
   * on each invoke.
   */
  public final SetPinInteractor dependencies;

  public PinLoadUseCase(SetPinInteractor dependencies) {
    this.dependencies = dependencies;
  }

  @Override public final Object invoke(Object o) {
    // The cast throws ClassCastException for any non-String argument. A null argument passes the
    // cast.
    String input = (String) o;
    return ActionKt.asResultFlow(r0_2.w(ph0.k_2.c(input, null)
            ? new mk0.i_2(null)
            : new GeneratedKeyFlow(new y0_2<>(new BiometrySetupAlertFlow(
                        new BiometrySetupAlertDependencies(dependencies.analytics, dependencies.pendingAction, dependencies.actionChannel),
                        null)),
                dependencies.tracker),
        new FlatMapLatestContinuation(null, dependencies, input)));
  }
}
