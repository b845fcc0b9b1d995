/*
 * Builds three execution paths once in the constructor. The first is a MainHandlerExecutor that
 * posts to a Handler on the main Looper. The second is an r_2 wrapping the given ExecutorService.
 * The third is a y_2 produced from that same r_2 by fm0.a_2.a.
 */
package app.task.executor;

import work.r_2;

import android.os.Handler;
import android.os.Looper;

import jk0.y_2;

import java.util.concurrent.ExecutorService;

public final class DefaultTaskExecutor implements TaskExecutor {
    public final y_2 dispatcher;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainHandlerExecutor mainThreadExecutor;
    public final r_2 serialExecutor;

    public DefaultTaskExecutor(ExecutorService backgroundExecutor) {
        // mainHandler is set by its field initializer before the constructor body runs, so the
        // executor created here always finds it.
        this.mainThreadExecutor = new MainHandlerExecutor(this);
        this.serialExecutor = new r_2(backgroundExecutor);
        // Must come after serialExecutor is assigned. Caching it lets getMainDispatcher return one
        // instance instead of the interface default, which builds a new one per call.
        this.dispatcher = fm0.a_2.a(this.serialExecutor);
    }

    @Override // app.task.executor.TaskExecutor
    public MainHandlerExecutor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    @Override // app.task.executor.TaskExecutor
    public y_2 getMainDispatcher() {
        return this.dispatcher;
    }

    @Override // app.task.executor.TaskExecutor
    public r_2 getSerialExecutor() {
        return this.serialExecutor;
    }
}
