/*
 * Builds a StringProvider for the dependency container from the Context resolved in the scope. It
 * creates a new provider on every call.
 */
package app.mainscreen;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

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

    // Strings resolve against this Context's resources, so its locale and configuration decide the
    // text that is returned.
    return new StringProvider(
      (Context)single.get(
        Reflection.getOrCreateKotlinClass(Context.class),
        null, null
      )
    );    
  }
}
