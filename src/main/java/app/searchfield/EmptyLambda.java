/*
 * A zero-argument function object that returns the shared i0_2.a value.
 */
package app.searchfield;

import ah0.i0_2;

public final class EmptyLambda implements oh0.a_2 {
    @Override
    public final Object invoke() {
        return i0_2.a;
    }
}
