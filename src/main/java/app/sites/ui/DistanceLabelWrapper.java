/*
 * Replays DistanceLabel on recomposition, using the distance and modifier captured when the
 * original call ended.
 */
package app.sites.ui;

import androidx.compose.ui.Modifier;

import core.Unit;

import flags.ChangedFlags;

import functions.Function2;

import runtime.Composer;

public final class DistanceLabelWrapper implements Function2 {
    public final Modifier $modifier;
    public final int $distanceMeters;

    // The passed changed flags are not kept; recomposition always uses 1
    public DistanceLabelWrapper(final int distanceMeters, final int changed, final Modifier modifier) {
        this.$modifier = modifier;
        this.$distanceMeters = distanceMeters;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        final int changed = ChangedFlags.update(1);
        DistanceLabelKt.DistanceLabel(this.$distanceMeters, changed, this.$modifier, composer);
        return Unit.INSTANCE;
    }
}
