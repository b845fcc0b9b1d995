/*
 * Interface for anything that hands out a value of type T when asked.
 */
package app.error2;

public interface Supplier<T> {
    T get();
}
