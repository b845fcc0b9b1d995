/*
 * Factory that builds a Handler bound to the captured context's main looper each time it is
 * invoked.
 */
package peltedor.ui;

import android.content.Context;
import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerFactory extends Lambda implements Function0 {

    public final Context context;

    public MainHandlerFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each call allocates a fresh Handler.
        return new Handler(this.context.getMainLooper());
    }
}
