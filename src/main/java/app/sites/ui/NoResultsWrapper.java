/*
 * Replays NoResults on recomposition with the stored modifier; the caller's flags are dropped and
 * ChangedFlags.update(1) supplies new ones.
 */
package app.sites.ui;

import androidx.compose.ui.Modifier;

import core.Unit;

import flags.ChangedFlags;

import functions.Function2;

import runtime.Composer;

public final class NoResultsWrapper implements Function2 {
    public final Modifier $modifier;

    // The passed changed flags are not kept; recomposition always uses 1
    public NoResultsWrapper(final Modifier modifier, final int changed) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        final int changed = ChangedFlags.update(1);
        NoResultsKt.NoResults(this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
