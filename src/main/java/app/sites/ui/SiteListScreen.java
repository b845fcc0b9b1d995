/*
 * Shows the organized sites by passing a cached SiteListContentLambda as the content argument of
 * s1.c.a. Padding is a t1_2 built from three zeros and Dimens.paddingSmall. The content lambda
 * holds the sites list and onSiteClick, and it is rebuilt when the list changes or the callback
 * slot holds 256. After either branch, a ContentLambda with the used modifier, the sites, the
 * callback and the original changed is stored for the repeat call.
 */
package app.sites.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l2.p2_2;

import q1.t1_2;

import app.benefit.info.ContentLambda;
import app.theme.Dimens;

public final class SiteListScreen {
    public static final void Render(final androidx.compose.ui.e_2 modifier, List organizedSites, Function1 onSiteClick, l2.k_2 composer, int changed) {
        boolean rebuildContent;
        l2.n_2 composer2;
        int dirty;
        androidx.compose.ui.e_2 usedModifier;
        Intrinsics.h(organizedSites, "organizedSites");
        Intrinsics.h(onSiteClick, "onSiteClick");
        composer2 = composer.h(-1443090765);
        // The modifier slot is forced to 6, and 6 & 0x93 = 2 always fits the 146 pattern, so the
        // modifier never blocks the skip. Sites get 32/16 and onSiteClick 256/128 only when the
        // caller left those slots at 0.
        dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            if (composer2.z(organizedSites)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 0x180) == 0) {
            if (composer2.z(onSiteClick)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((dirty & 0x93) == 146 && composer2.i()) {
            composer2.F();
            usedModifier = modifier;
        } else {
            // A null modifier falls back to the companion value, which is then also what the
            // repeat call receives.
            usedModifier = modifier != null ? modifier : androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.f_2.c(usedModifier, 1.0F);
            float f4 = Dimens.paddingSmall;
            float fVal = 0;
            t1_2 contentPadding = new t1_2(fVal, fVal, fVal, f4);
            composer2.M(328533112);
            // (dirty & 0x380) == 256 is true only when the onSiteClick slot holds exactly 256, and
            // a changed onSiteClick alone does not trigger a rebuild otherwise.
            rebuildContent = (dirty & 0x380) == 256 | composer2.z(organizedSites);
            Object listContent = composer2.x();
            if (rebuildContent || listContent == l2.k_2.a_2.a) {
                listContent = new SiteListContentLambda(organizedSites, onSiteClick);
                composer2.r(listContent);
            }
            Function1 content = (Function1)listContent;
            composer2.V(false);
            s1.c.a(fillModifier, null, contentPadding, null, null, null, false, null, content, composer2, 0);
        }
        final p2_2 endRestartGroup = composer2.X();
        if (endRestartGroup != null) {
            ContentLambda contentLambda = new ContentLambda(usedModifier, organizedSites, onSiteClick, changed);
            endRestartGroup.d = contentLambda;
        }
    }
}
