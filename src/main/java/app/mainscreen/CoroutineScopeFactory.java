package app.mainscreen;

import functions.Function2;

import internal.Intrinsics;

import parameter.ParametersHolder;

import scope.Scope;

/** Koin single definition for {@link CoroutineScopeProvider}. */
public final class CoroutineScopeFactory implements Function2 {

  public CoroutineScopeFactory() {
  }

  @Override
  public final Object invoke(Object $this$single, Object it) {

    Scope single = (Scope)$this$single;
    ParametersHolder parameters = (ParametersHolder)it;
    Intrinsics.checkNotNullParameter(single, "$this$single");
    Intrinsics.checkNotNullParameter(parameters, "it");

    // Each call makes a new provider, and so a new scope; one shared scope relies on this being
    // registered as a single.
    return new CoroutineScopeProvider();
  }

}
