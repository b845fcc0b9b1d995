/*
 * Runs the base pool's acquire and reset while holding one shared lock object, so threads that
 * share this pool never run inside those methods at the same time.
 */
package app.pool2;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool<T> extends ObjectPool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final boolean reset(T instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (lock) {
            return super.reset(instance);
        }
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
