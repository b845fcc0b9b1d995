/*
 * Holds a release flag that FactoryPool sets on return and clears on acquire. It is volatile so
 * other threads see each change, and throwIfReleased throws while it is set.
 */
package app.pool;

public abstract class PoolableHolder {
    public static final class ReleaseGuard extends PoolableHolder {
        public volatile boolean released;

        public final void throwIfReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
