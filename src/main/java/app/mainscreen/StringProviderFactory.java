package app.mainscreen;

import android.content.Context;

import functions.Function2;

import internal.Intrinsics;
import internal.Reflection;

import parameter.ParametersHolder;

import scope.Scope;

/** Koin factory for {@link StringProvider}. */
public final class StringProviderFactory implements Function2 {

  public StringProviderFactory() {
  }

  @Override
  public final Object invoke(Object $this$single, Object it) {
       
    Scope single = (Scope)$this$single; 
    ParametersHolder parameters = (ParametersHolder)it;
    Intrinsics.checkNotNullParameter(single, "$this$factory");
    Intrinsics.checkNotNullParameter(parameters, "it");

    // The Context must be declared in the scope, or get throws; each call returns a new provider.
    return new StringProvider(
      (Context)single.get(
        Reflection.factory.getOrCreateKotlinClass(Context.class),
        null, null
      )
    );    
  }
}
