/*
 * Keeps AutoCloseable resources for a view model: keyed ones live in a map guarded by lock, and
 * unkeyed ones live in a set that the varargs constructors fill. The scope constructors register a
 * CoroutineScopeCloser under the ViewModelCoroutineScope job key, and addCloseable closes whatever
 * entry it displaces.
 */
package app.viewmodel3;

import closing.AutoCloseables;

import collections.MutableCollections;

import intrinsics.Intrinsics;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import scope.CoroutineScope;

import viewmodelsupport.LockObject;

public final class ClosableStore {

    public final LockObject lock = new LockObject();

    /**
     * Insertion-ordered, with at most one closeable per key, because put replaces the old entry.
     */
    public final LinkedHashMap keyToCloseable = new LinkedHashMap();

    public final LinkedHashSet closeables = new LinkedHashSet();
    public volatile boolean isCleared;

    public ClosableStore() { }

    public ClosableStore(CoroutineScope scope) {
        // The scope must be non-null, since getCoroutineContext is called on it without a check.
        addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", new CoroutineScopeCloser(scope.getCoroutineContext()));
    }

    public ClosableStore(AutoCloseable... closeables) {
        Intrinsics.checkNotNullParameter(closeables, "closeables");
        MutableCollections.addAll(this.closeables, closeables);
    }

    public ClosableStore(CoroutineScope scope, AutoCloseable... closeables) {
        Intrinsics.checkNotNullParameter(closeables, "closeables");
        addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", new CoroutineScopeCloser(scope.getCoroutineContext()));
        MutableCollections.addAll(this.closeables, closeables);
    }

    // Once cleared, a new closeable is closed at once; otherwise it replaces and closes the previous one under the key.
    public final void addCloseable(String key, AutoCloseable closeable) {
        if (this.isCleared) {
            closeWithRuntimeException(closeable);
            return;
        }
        synchronized (this.lock) {
            // LinkedHashMap.put returns the displaced closeable or null. That value is closed only
            // after the lock is released, and a null is a no-op.
            closeable = (AutoCloseable) this.keyToCloseable.put(key, closeable);
        }
        closeWithRuntimeException(closeable);
    }

    /**
     * Any Exception thrown while closing, checked or unchecked, is wrapped in a new
     * RuntimeException, so callers only ever see unchecked failures.
     */
    public static final void closeWithRuntimeException(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                AutoCloseables.close(closeable);
            } catch (Exception e11) {
                throw new RuntimeException(e11);
            }
        }
    }
}
