/*
 * Marker interface that adds no methods to Executor.
 */
package app.task.executor;

import java.util.concurrent.Executor;

public interface MainExecutor extends Executor {
}
