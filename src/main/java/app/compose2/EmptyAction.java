/*
 * Callback that does nothing and returns the shared i0_2.a value.
 */
package app.compose2;

import ah0.i0_2;

public final class EmptyAction implements oh0.a_2 {

    @Override
    public final Object invoke() {
        return i0_2.a;
    }
}
