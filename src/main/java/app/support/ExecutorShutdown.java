/*
 * Shuts down an ExecutorService passed as a plain Object, throwing ClassCastException otherwise.
 */
package app.support;

import java.util.concurrent.ExecutorService;

public final class ExecutorShutdown implements functional.ObjectConsumer {
    @Override
    public final void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }
}
