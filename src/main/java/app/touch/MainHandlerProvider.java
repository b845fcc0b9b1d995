/*
 * A Kotlin no-argument function object reached through the INSTANCE singleton. Every invoke builds
 * a fresh Handler instead of caching one, so two calls give two distinct handlers.
 */
package app.touch;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies a Handler bound to the main looper.
public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    public MainHandlerProvider(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
