package app.mainscreen;

import kotlin.Unit;

import functions.Function0;

import internal.FunctionReferenceImpl;

import app.stats.AllStatsUseCase;

/**
 * Function reference that refreshes the stats repository of its receiver.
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
    .refresh();
    return Unit.INSTANCE;
  }
}
