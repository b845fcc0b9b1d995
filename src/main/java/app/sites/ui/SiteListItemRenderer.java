/*
 * Per-index item function: given an item scope, an index, a composer and flags, it looks up
 * sites[index] and renders it with SiteItem.SiteItemContent, padded at the bottom by
 * Dimens.itemSpacing. The click callback passed down is a ValueForwardingCallback pairing
 * onSiteClick with that site. It is cached in a composer slot and rebuilt only when either of them
 * changes.
 */
package app.sites.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.theme.Dimens;

import site.model.SiteInfo;

public final class SiteListItemRenderer extends Lambda implements Function4 {
    public final Function1 onSiteClick;
    public final List sites;

    public SiteListItemRenderer(List sites, Function1 onSiteClick) {
        super(4);
        this.sites = sites;
        this.onSiteClick = onSiteClick;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composer, Object changed) {
        s1.d_2 itemScope = (s1.d_2)item;
        final int intValue = ((Number)index).intValue();
        l2.k_2 composer2 = (l2.k_2)composer;
        final int i2 = ((Number)changed).intValue();
        int dirty;
        // A slot is computed only when the caller left it at 0: the scope slot when bits 0x6 of
        // changed are 0, and the index slot when bits 0x30 are 0. Otherwise the caller's bits are
        // kept.
        if ((i2 & 6) == 0) {
            dirty = (composer2.L(itemScope) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty |= composer2.d(intValue) ? 32 : 16;
        }
        // This function sets no 0x80 bit itself, so the second argument can be false only when
        // changed already carries it. For example, dirty 18 gives 18 & 0x93 = 18, which is not
        // 146.
        if (composer2.q(dirty & 1, (dirty & 0x93) != 146)) {
            // An index outside sites throws from List.get.
            SiteInfo site = (SiteInfo)this.sites.get(intValue);
            composer2.M(779051398);
            float bottomPadding = Dimens.itemSpacing;
            androidx.compose.ui.e_2 e_2Var2 = androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0F,
                    0.0F, 0.0F, bottomPadding, 7);
            composer2.M(-1221793002);
            Function1 onSiteClick = this.onSiteClick;
            boolean b2 = composer2.L(onSiteClick) | composer2.z(site);
            Object ValueForwardingCallback = composer2.x();
            if (b2 || ValueForwardingCallback == l2.k_2.a_2.a) {
                ValueForwardingCallback = new ValueForwardingCallback(onSiteClick, site);
                composer2.r(ValueForwardingCallback);
            }
            Function1 siteCallback = (Function1)ValueForwardingCallback;
            composer2.G();
            SiteItem.SiteItemContent(e_2Var2, site, siteCallback, composer2, 0);
            composer2.G();
        } else {
            composer2.F();
        }
        return Unit.INSTANCE;
    }
}
