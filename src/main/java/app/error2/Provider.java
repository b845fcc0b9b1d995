/*
 * Abstract base whose subclasses supply a value of type T through get.
 */
package app.error2;

public abstract class Provider<T> {
    public abstract T get();
}
