/*
 * Converts a value of type T into type V using the k_2 options.
 */
package app.uri;

import gd.k_2;

public interface Mapper<T, V> {
    V map(T data, k_2 options);
}
