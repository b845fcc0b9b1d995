/*
 * Supplies a CoroutineScopeProvider to the dependency container. Each call creates a new provider,
 * and with it a new supervisor-backed scope.
 */
package app.mainscreen;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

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

    // The provider owns its scope, so work launched through one provider is independent of any
    // other provider.
    return new CoroutineScopeProvider();
  }

}
