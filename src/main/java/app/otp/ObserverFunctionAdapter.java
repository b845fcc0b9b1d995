/*
 * Lets an OtpFragmentHandler act as an m0_2: d forwards each value to the handler's invoke, and
 * getFunctionDelegate exposes the handler.
 */
package app.otp;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import l7.m0_2;

public final class ObserverFunctionAdapter implements m0_2, FunctionAdapter {
    public final OtpFragmentHandler callback;

    public ObserverFunctionAdapter(OtpFragmentHandler callback) {
        this.callback = callback;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void d(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof m0_2) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        // Equality and hashCode both follow the wrapped handler, so two adapters around equal
        // handlers are interchangeable as keys.
        return this.callback.equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
