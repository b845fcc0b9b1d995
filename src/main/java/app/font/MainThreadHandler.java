/*
 * Wraps one of two targets, chosen by the constructor: a j_2 used as the download error listener,
 * or an asynchronous Handler on the main Looper used to post and remove delayed Runnables. Each
 * method casts target to the type its own constructor stores. So calling a on the Handler-built
 * instance, or the Runnable methods on the j_2-built one, fails with ClassCastException.
 */
package app.font;

import android.os.Handler;
import android.os.Looper;

import com.fentavio.peltedor.log.PeltedorLogLevel;

import hl.q_2;
import hl.u_2;

import jk0.j_2;

import logging.SdkLogger;

import ph0.Intrinsics;

public final class MainThreadHandler implements q_2.a_2 {
    public final Object target;

    public MainThreadHandler(j_2 continuation) {
        this.target = continuation;
    }

    // On a download error the waiting continuation is resumed with null.
    @Override
    public void a(u_2 error) {
        PeltedorLogLevel level = SdkLogger.level;
        SdkLogger.log(Intrinsics.m(error.getLocalizedMessage(), "cannot download font "));
        ((j_2) target).e(null);
    }

    public MainThreadHandler() {
        this.target = Handler.createAsync(Looper.getMainLooper());
    }

    public void removeCallback(Runnable runnable) {
        ((Handler) target).removeCallbacks(runnable);
    }

    public void postCallback(Runnable runnable, long delayMillis) {
        ((Handler) target).postDelayed(runnable, delayMillis);
    }
}
