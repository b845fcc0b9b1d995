/*
 * Returns the shared BuildInfo object for the dependency scope. Every call yields the same
 * INSTANCE, whatever the definition kind.
 */
package app.mainscreen;

import functions.Function2;

import internal.Intrinsics;

import parameter.ParametersHolder;

import scope.Scope;

/** Koin factory for {@link BuildInfo}. */
public final class BuildInfoFactory implements Function2 {

  public BuildInfoFactory() {
  }

  @Override
  public final Object invoke(Object $this$single, Object it) {
       
    Scope single = (Scope)$this$single; 
    ParametersHolder parameters = (ParametersHolder)it;
    // The checks throw on null arguments. Neither argument is needed to build the result.
    Intrinsics.checkNotNullParameter(single, "$this$factory");
    Intrinsics.checkNotNullParameter(parameters, "it");

    return BuildInfo.INSTANCE;    
  }
}
