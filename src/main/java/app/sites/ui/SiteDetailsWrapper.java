/*
 * Replays SiteDetails on recomposition. Unlike the other wrappers here, it keeps the caller's
 * changed flags and adds bit 1 before calling ChangedFlags.update.
 */
package app.sites.ui;

import androidx.compose.ui.Modifier;

import site.model.SiteInfo;

import core.Unit;

import flags.ChangedFlags;

import functions.Function2;

import runtime.Composer;

public final class SiteDetailsWrapper implements Function2 {
    public final Modifier $modifier;
    public final SiteInfo $site;
    /**
     * The caller's flags from the original call, reused on replay.
     */
    public final int $changed;

    public SiteDetailsWrapper(final Modifier modifier, final SiteInfo site, final int changed) {
        this.$modifier = modifier;
        this.$site = site;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        final int changed = ChangedFlags.update(this.$changed | 1);
        SiteDetailsKt.SiteDetails(this.$modifier, this.$site, composer, changed);
        return Unit.INSTANCE;
    }
}
