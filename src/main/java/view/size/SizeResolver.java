/*
 * Contract for obtaining a Size. Implementations return either the Size directly or the value
 * produced by waiting on the continuation.
 */
package view.size;

import vc.l_2;

public interface SizeResolver {
    public abstract Object resolve(l_2 continuation);
}
