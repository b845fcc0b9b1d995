/*
 * Restart block that calls PaymentViewModel.Content again with the stored bikeImage and click
 * handler when its scope is invalidated, passing updateChangedFlags(1) as the flags; the int given
 * to the constructor is not kept.
 */
package app.balances.bike;

import app.analytics.PaymentViewModel;

import functions.Function0;
import functions.Function2;

import kotlin.Unit;

import messages.ErrorMessage;

import recompose.RecomposeScopeImplKt;

import runtime.Composer;

// Restarts the payment content composable with the captured arguments.
public final class BikeImageUpdater implements Function2
{
    public final ErrorMessage bikeImage;
    public final Function0<Unit> onClick;

    public BikeImageUpdater(ErrorMessage errorMessage, Function0<Unit> unit, int n1)
    {
        this.bikeImage = errorMessage;
        this.onClick = unit;
    }

    @Override public final Object invoke(Object p0, Object p1)
    {
        final Composer composer = (Composer)p0;

        PaymentViewModel.Content(
            this.bikeImage, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
