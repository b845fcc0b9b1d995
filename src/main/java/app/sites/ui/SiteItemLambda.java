/*
 * Holds the modifier, site and click callback of one SiteItem.SiteItemContent call and repeats
 * that call with the given composer. The second invoke argument and the constructor's int are
 * unused, so every repeat passes flags from ch0.c.c(1).
 */
package app.sites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import site.model.SiteInfo;

public final class SiteItemLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final Function1 onSiteClick;
    public final SiteInfo site;

    public SiteItemLambda(androidx.compose.ui.e_2 modifier, SiteInfo site, Function1 onSiteClick, int i) {
        this.modifier = modifier;
        this.site = site;
        this.onSiteClick = onSiteClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l2.k_2 composer;
        composer = (l2.k_2)p0;
        ((Number)p1).intValue();
        SiteItem.SiteItemContent(this.modifier, this.site, this.onSiteClick, composer, ch0.c.c(1));
        return Unit.INSTANCE;
    }
}
