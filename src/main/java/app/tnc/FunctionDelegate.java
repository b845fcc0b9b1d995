package app.tnc;

import l7.m0_2;

import oh0.l_2;

/**
 * function must also be an ah0.g_2, or the casts below throw.
 */
public final class FunctionDelegate implements m0_2, ph0.g_2 {
    public final l_2 function;

    public FunctionDelegate(l_2 function) {
        this.function = function;
    }

    @Override
    public final ah0.g_2<?> b() {
        return (ah0.g_2) function;
    }

    @Override
    public final void d(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof m0_2) || !(other instanceof ph0.g_2)) {
            return false;
        }
        // Delegates are equal exactly when their wrapped functions are, which keeps equals
        // consistent with hashCode.
        return ((ah0.g_2) function).equals(((ph0.g_2) other).b());
    }

    @Override
    public final int hashCode() {
        return ((ah0.g_2) function).hashCode();
    }
}
