/*
 * Maps a value of type T together with a k_2 config to a String key.
 */
package cd;

import gd.k_2;

public interface b_2<T> {
    String a(T t, k_2 config);
}
