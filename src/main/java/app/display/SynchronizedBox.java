/*
 * Holds one value behind the box's own monitor. getValue, setValue and transform all lock this, so
 * transform runs f while holding the lock and other callers wait for it. The field is public, so
 * reading or writing it directly skips the lock.
 */
package app.display;

public final class SynchronizedBox<T> {
    public T value;

    public SynchronizedBox(T value) {
        this.value = value;
    }

    public final T getValue() {
        T current;
        synchronized (this) {
            current = this.value;
        }
        return current;
    }

    public final <R> R transform(oh0.l_2<? super T, ? extends R> f) {
        R result;
        ph0.k_2.h(f, "f");
        synchronized (this) {
            result = (R) f.invoke(this.value);
        }
        return result;
    }

    public final void setValue(T value) {
        synchronized (this) {
            this.value = value;
            ah0.i0_2 unit = ah0.i0_2.a;
        }
    }
}
