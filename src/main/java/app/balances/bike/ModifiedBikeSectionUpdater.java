/*
 * Restart block for BikeExpandableSection: it replays the call with the stored modifier, expanded
 * flag, handler, image and content, setting bit 0 on the stored changed flags and passing the
 * default flags unchanged.
 */
package app.balances.bike;

import androidx.compose.ui.Modifier;

import functions.Function0;
import functions.Function2;

import kotlin.Unit;

import lambdas.LayoutState;

import messages.ErrorMessage;

import recompose.RecomposeScopeImplKt;

import runtime.Composer;

// Restarts the expandable bike section with the captured arguments.
public final class ModifiedBikeSectionUpdater implements Function2
{
    public final Modifier modifier;
    public final boolean expanded;
    public final Function0<Unit> onClick;
    public final ErrorMessage bikeImage;
    public final LayoutState content;
    /**
     * Default bits from the original call; passing them again means that expanded is reset to
     * false on replay when bit 2 was set, and onClick is reset to null when bit 4 was set.
     */
    public final int defaultFlags;
    public final int changedFlags;

    public ModifiedBikeSectionUpdater(
        Modifier modifier,
        boolean expanded,
        Function0<Unit> onClick,
        ErrorMessage bikeImage,
        LayoutState content,
        int changedFlags,
        int defaultFlags
    ) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.onClick = onClick;
        this.bikeImage = bikeImage;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override public final Object invoke(Object p0, Object p1)
    {
        final Composer composer = (Composer)p0;

        // OR-ing 1 sets bit 0, so masking with 0x2493 can never give 0x2492 and the section
        // redraws instead of skipping.
        BikeExpandableSectionKt.BikeExpandableSection(
            this.modifier, this.expanded, this.onClick, this.bikeImage,
            this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), defaultFlags
        );
        return Unit.INSTANCE;
    }
}
