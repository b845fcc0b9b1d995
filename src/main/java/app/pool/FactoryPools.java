/*
 * Reuses instances from a bounded SynchronizedPool and falls back to a factory when the pool hands
 * out nothing. Returned objects pass through a resetter before going back to the pool. Objects
 * implementing Poolable have their guard's released flag set on return and cleared on acquire.
 */
package app.pool;

import android.util.Log;

public final class FactoryPools {

    public static final Resetter<Object> NO_OP = new Resetter<Object>() {
        @Override // FactoryPools.Resetter
        public final void reset(Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }


    public interface Poolable {
        PoolableHolder.ReleaseGuard getHolder();
    }

    public interface Resetter<T> {
        void reset(T obj);
    }

    public static final class FactoryPool<T> implements app.pool2.Pool<T> {
        public final app.pool2.SynchronizedPool pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;


        @Override // app.pool2.Pool
        public final boolean reset(T obj) {
            if (obj instanceof Poolable) {
                ((Poolable) obj).getHolder().released = true;
            }
            // The resetter runs after the released flag is set and before the object goes back to
            // the pool, whose result is returned as is.
            this.resetter.reset(obj);
            return this.pool.reset(obj);
        }


        public FactoryPool(app.pool2.SynchronizedPool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }


        @Override // app.pool2.Pool
        public final T acquire() {
            Object acquire = this.pool.acquire();
            if (acquire == null) {
                acquire = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    acquire.getClass().toString();
                }
            }
            if (acquire instanceof Poolable) {
                ((Poolable) acquire).getHolder().released = false;
            }
            return (T) acquire;
        }
    }


    /**
     * Pairs the pool with NO_OP, so returned objects are kept as they are; build a FactoryPool
     * with a resetter such as ListResetter to clear them instead.
     */
    public static FactoryPool create(int maxSize, Factory factory) {
        return new FactoryPool<>(new app.pool2.SynchronizedPool<>(maxSize), factory, NO_OP);
    }
}
