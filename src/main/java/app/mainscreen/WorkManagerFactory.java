/*
 * Returns the WorkManager for the Context that the dependency scope provides.
 */
package app.mainscreen;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import androidx.work.WorkManager;

/**
 * Koin factory for the {@code WorkManager} instance.
 */
public final class WorkManagerFactory implements Function2 {

  public WorkManagerFactory() {
  }

  @Override
  public final Object invoke(Object $this$single, Object it) {
       
    Scope single = (Scope)$this$single; 
    ParametersHolder parameters = (ParametersHolder)it;
    Intrinsics.checkNotNullParameter(single, "$this$factory");
    Intrinsics.checkNotNullParameter(parameters, "it");

    // WorkManager.getInstance gives the application's shared instance, so repeated calls return
    // the same object.
    WorkManager wm = WorkManager.getInstance(
      (Context)single.get(
        Reflection.getOrCreateKotlinClass(Context.class), 
        null, null
      )
    );
    // Fails at once if getInstance returns null, rather than handing a null on to callers.
    Intrinsics.checkNotNullExpressionValue(wm, "getInstance(context)");

    return wm;    
  }
}
