/*
 * Adapts an oh0.l_2 function to the m0_2 observer type by forwarding each d(value) to invoke.
 * Equality and hashCode are taken from the wrapped function, so two adapters around the same
 * function count as equal.
 */
package app.otp2;

import l7.m0_2;

public final class FunctionObserver implements m0_2, ph0.g_2 {
    public final oh0.l_2 function;

    public FunctionObserver(oh0.l_2 function) {
        this.function = function;
    }

    @Override
    public final ah0.g_2<?> b() {
        // The cast assumes the function is also an ah0.g_2. Any other kind fails here with a
        // ClassCastException.
        return (ah0.g_2) this.function;
    }

    @Override
    public final void d(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof m0_2) && (other instanceof ph0.g_2)) {
            return this.function.equals(((ph0.g_2) other).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
