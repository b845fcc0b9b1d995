/*
 * Restart block for ActivationCodeRow: when the row's scope is invalidated, invoke receives the
 * composer and calls the row again with the stored code and copy handler. It passes
 * updateChangedFlags(1) as the flags, and bit 0 makes the row redraw rather than skip.
 */
package app.balances.bike;

import functions.Function0;
import functions.Function2;

import kotlin.Unit;

import recompose.RecomposeScopeImplKt;

import runtime.Composer;

// Restarts the activation code row with the captured arguments.
public final class ActivationCodeUpdater implements Function2
{
    public final String code;
    public final Function0<Unit> onCopyClick;

    public ActivationCodeUpdater(String str, Function0<Unit> unit, int n1)
    {
        this.code = str;
        this.onCopyClick = unit;
    }

    @Override public final Object invoke(Object p0, Object p1)
    {
        final Composer composer = (Composer)p0;

        BikeOrderComposablesKt.ActivationCodeRow(this.code, this.onCopyClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
