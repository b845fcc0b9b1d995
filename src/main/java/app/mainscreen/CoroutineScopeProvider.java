package app.mainscreen;

import com.google.android.gms.internal.measurement.m7_2;

import coroutines.CoroutineContext;

import coroutinesinternal.ContextScope;

import domain.resource.ComponentBinder;

import functions.Function2;

import internal.Intrinsics;

import kotlinx.BuildersKt;
import kotlinx.CoroutineScopeKt;
import kotlinx.CoroutineStart;
import kotlinx.Job;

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
  public final ContextScope scope = CoroutineScopeKt.CoroutineScope(m7_2.a());

  @Override 
  public final Job define(CoroutineContext coroutineContext, Function2 function2) {

    // DEFAULT schedules the coroutine right away instead of waiting for a start or join.
    CoroutineStart start = CoroutineStart.DEFAULT;
    Intrinsics.checkNotNullParameter(coroutineContext, "context");
    // The given context is combined with the scope's context for this one job.
    return BuildersKt.launch(scope, coroutineContext, start, function2);
  }
}
