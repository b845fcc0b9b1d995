/*
 * Exposes one static dispatcher, copied from DispatcherLoader's dispatcher field when this class
 * is first initialized.
 */
package text.spans;

import concurrency.CoroutineDispatcher;

import dispatchers.Dispatchers;

import loaders.DispatcherLoader;

import scheduler.DefaultScheduler;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher defaultDispatcher;

    static {
        DefaultScheduler scheduler = Dispatchers.Default;
        defaultDispatcher = DispatcherLoader.dispatcher;
    }
}
