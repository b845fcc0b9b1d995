/*
 * Behaves the same as MainHandlerProvider: its INSTANCE singleton returns a new Handler on each
 * invoke, nothing is cached, and the arity passed to Lambda is 0.
 */
package app.touch;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies a Handler bound to the main looper.
public final class MainHandlerProviderAlt extends Lambda implements Function0 {
    public static final MainHandlerProviderAlt INSTANCE = new MainHandlerProviderAlt(0);

    public MainHandlerProviderAlt(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
