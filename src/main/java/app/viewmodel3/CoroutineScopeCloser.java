/*
 * Wraps a coroutine context so that one object serves both as a CoroutineScope and as an
 * AutoCloseable. ClosableStore registers one under its job key, so replacing that entry cancels
 * the context's job.
 */
package app.viewmodel3;

import coroutines.CoroutineContext;

import intrinsics.Intrinsics;

import job.JobCancellation;

import scope.CoroutineScope;

public final class CoroutineScopeCloser implements AutoCloseable, CoroutineScope {

    public final CoroutineContext coroutineContext;

    public CoroutineScopeCloser(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    // Closing cancels the job held by the context.
    @Override
    public final void close() {
        JobCancellation.cancel(this.coroutineContext, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
