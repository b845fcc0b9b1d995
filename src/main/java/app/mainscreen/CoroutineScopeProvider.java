package app.mainscreen;

import kotlin.coroutines.CoroutineContext;

import domain.resource.ComponentBinder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Launches coroutines in a scope owned by this provider.
 *
 * <p>{@code define} returns the {@code Job} so callers can join or cancel
 * the launched work.
 */
public final class CoroutineScopeProvider implements ComponentBinder {

  /**
   * Each provider owns one scope; every job started through define runs in it.
   */
  public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

  @Override 
  public final Job define(CoroutineContext coroutineContext, Function2 function2) {

    // DEFAULT schedules the coroutine right away instead of waiting for a start or join.
    CoroutineStart start = CoroutineStart.DEFAULT;
    Intrinsics.checkNotNullParameter(coroutineContext, "context");
    // The given context is combined with the scope's context for this one job.
    return BuildersKt.launch(scope, coroutineContext, start, function2);
  }
}
