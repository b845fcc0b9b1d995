/*
 * Exposes a main-thread executor and an r_2 serial executor; executeOnMainThread's default sends
 * work through getSerialExecutor, not getMainThreadExecutor.
 */
package app.task.executor;

import work.r_2;

import jk0.y_2;

public interface TaskExecutor {
    MainHandlerExecutor getMainThreadExecutor();

    r_2 getSerialExecutor();

    default y_2 getMainDispatcher() {
        return fm0.a_2.a(getSerialExecutor());
    }

    default void executeOnMainThread(Runnable runnable) {
        getSerialExecutor().execute(runnable);
    }
}
