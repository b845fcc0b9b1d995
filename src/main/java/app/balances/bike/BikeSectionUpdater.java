/*
 * Restart block for BikeActivationSection: on invalidation it calls the section again with the
 * stored code, image and both handlers. It passes updateChangedFlags(1) as the flags, and the
 * section's skip test, which needs bit 0 clear, therefore does not skip.
 */
package app.balances.bike;

import functions.Function0;
import functions.Function2;

import kotlin.Unit;

import messages.ErrorMessage;

import recompose.RecomposeScopeImplKt;

import runtime.Composer;

// Restarts the bike activation section with the captured arguments.
public final class BikeSectionUpdater implements Function2
{
    /**
     * Holds the activation code, which is passed back as BikeActivationSection's first argument.
     */
    public final String title;
    public final ErrorMessage bikeImage;
    public final Function0<Unit> onCopyClick;
    public final Function0<Unit> onInstructionsClick;

    public BikeSectionUpdater(
        String title,
        ErrorMessage bikeImage,
        Function0<Unit> onCopyClick,
        Function0<Unit> onInstructionsClick,
        int changed
    ) {
        this.title = title;
        this.bikeImage = bikeImage;
        this.onCopyClick = onCopyClick;
        this.onInstructionsClick = onInstructionsClick;
    }

    @Override public final Object invoke(Object p0, Object p1)
    {
        final Composer composer = (Composer)p0;

        BikeOrderComposablesKt.BikeActivationSection(
            this.title, this.bikeImage, this.onCopyClick, this.onInstructionsClick, composer, RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
