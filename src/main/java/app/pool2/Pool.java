package app.pool2;

/**
 * A Pool of reusable instances, referenced by the type specified.
 *
 * @param <T> The pooled type.
 */
public interface Pool<T> {

    /**
     * What is returned when nothing is pooled is left to implementations.
     */
    T acquire();

    /**
     * SynchronizedPool passes this result through unchanged.
     */
    boolean reset(T instance);
}
