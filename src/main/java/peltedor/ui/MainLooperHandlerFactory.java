/*
 * Context-free factory that returns a new Handler on the process main looper; since it holds no
 * state, the shared instance serves every caller.
 */
package peltedor.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainLooperHandlerFactory extends Lambda implements Function0 {

    public static final MainLooperHandlerFactory instance = new MainLooperHandlerFactory(0);

    public MainLooperHandlerFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
