package app.mainscreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.stats.AllStatsUseCase;

/**
 * Function reference that refreshes the stats repository of its receiver (PaymentApi.clear fetches the history status again).
 */
public final class ViewModelCallback extends FunctionReferenceImpl implements Function0 {

  public ViewModelCallback(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {

    // The receiver must be an AllStatsUseCase, or invoke throws ClassCastException.
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {

    ((AllStatsUseCase) this.receiver)
    .repository
    .clear();
    return Unit.INSTANCE;
  }
}
