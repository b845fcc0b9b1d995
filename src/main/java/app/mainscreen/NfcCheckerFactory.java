/*
 * Builds an NfcChecker for the dependency container from the scope's Context. It makes a new
 * checker, with its own adapter lookup, on each call.
 */
package app.mainscreen;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/** Koin single definition for {@link NfcChecker}. */
public final class NfcCheckerFactory implements Function2 {

  public NfcCheckerFactory() {
  }

  @Override
  public final Object invoke(Object $this$single, Object it) {
    Scope single = (Scope)$this$single;
    ParametersHolder parameters = (ParametersHolder)it;

    Intrinsics.checkNotNullParameter(single, "$this$single");
    Intrinsics.checkNotNullParameter(parameters, "it");

    // The Context is looked up with no qualifier and no parameters. If the scope has no Context
    // definition, the lookup fails before any checker exists.
    return new NfcChecker(
      (Context)single.get(
        Reflection.getOrCreateKotlinClass(Context.class),
        null, null
      )
    );
  }
}
