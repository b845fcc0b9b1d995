/*
 * Replays SiteTitle with the stored modifier and category; the original flags are dropped and
 * ChangedFlags.update(1) supplies the new ones.
 */
package app.sites.ui;

import androidx.compose.ui.Modifier;

import app.benefit.BenefitCategory;

import core.Unit;

import flags.ChangedFlags;

import functions.Function2;

import runtime.Composer;

public final class SiteTitleWrapper implements Function2 {
    public final Modifier $modifier;
    public final BenefitCategory $item;

    // The passed changed flags are not kept; recomposition always uses 1
    public SiteTitleWrapper(final Modifier modifier, final BenefitCategory item, final int changed) {
        this.$modifier = modifier;
        this.$item = item;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        final int changed = ChangedFlags.update(1);
        SiteDetailsKt.SiteTitle(this.$modifier, this.$item, composer, changed);
        return Unit.INSTANCE;
    }
}
