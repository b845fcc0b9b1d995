package app.mainscreen;

import android.content.Context;

import functions.Function2;

import internal.Intrinsics;
import internal.Reflection;

import parameter.ParametersHolder;

import scope.Scope;

import work.WorkManager;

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

    // getInstance returns the process-wide WorkManager, so repeated calls give the same object; it
    // throws if WorkManager has not been set up.
    WorkManager wm = WorkManager.getInstance(
      (Context)single.get(
        Reflection.factory.getOrCreateKotlinClass(Context.class), 
        null, null
      )
    );
    // Same object on every call.
    Intrinsics.checkNotNullExpressionValue(wm, "getInstance(context)");

    return wm;    
  }
}
