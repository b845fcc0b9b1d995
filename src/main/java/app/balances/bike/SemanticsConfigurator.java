/*
 * Semantics block that sets nothing and returns Unit; ActivationCodeRow remembers one instance and
 * passes it to semantics.
 */
package app.balances.bike;

import functions.Function1;

import kotlin.Unit;

// Empty semantics block.
public final class SemanticsConfigurator implements Function1
{
    @Override public final Object invoke(Object o)
    {
        Unit a;
        a = Unit.INSTANCE;

        return a;
    }
}
