/*
 * Runs each Runnable by posting it to the owning DefaultTaskExecutor's main-looper Handler, so
 * execute returns before the command runs.
 */
package app.task.executor;

import java.util.concurrent.Executor;

public final class MainHandlerExecutor implements Executor {
    public final DefaultTaskExecutor taskExecutor;

    public MainHandlerExecutor(DefaultTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable command) {
        this.taskExecutor.mainHandler.post(command);
    }
}
