/*
 * Shows a row holding an icon followed by a title, for screens with nothing to list. EmptyState
 * builds its change mask and may take the F() path. Otherwise it emits the row node with an image
 * and a text inside. It then registers TextFieldContent with the original arguments for later
 * repeats.
 */
package app.ui.compose;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import l2.l4_2;

import y3.g_2$a_2$a;

import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.TextStyles;

public final class EmptyStateKt {

    public static final void EmptyState(
        String title,
        int icon,
        androidx.compose.ui.e_2 modifier,
        l2.k_2 composer,
        int changed,
        int defaults
    ) {
        ph0.k_2.h(title, "title");
        l2.n_2 composerImpl = composer.h(544585697);
        // Title and icon are always tested here, giving slot values 2 or 4 and 16 or 32, without
        // first checking what changed already holds for them.
        int dirty = changed | (composerImpl.L(title) ? 4 : 2) | (composerImpl.d(icon) ? 32 : 16);
        // Bit 4 of defaults means no modifier was given: its slot is marked 384 and the empty
        // modifier is used below.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else {
            dirty |= composerImpl.L(modifier) ? 256 : 128;
        }
        // 147 is bit 1 plus the three lower slot bits 2, 16 and 128; a value of 146 means all
        // three slots read 2, 16 and 128.
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.a;
            if ((defaults & 4) != 0) {
                modifier = emptyModifier;
            }
            y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;
            q1.b2_2 rowMeasurePolicy = q1.z1_2.a(q1.b_2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.H();
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(modifier, composerImpl);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(rowMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), Integer.valueOf(compositeKeyHash))) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            // With the default mask 11 (bits 1, 2 and 8), only the third spacing value,
            // Dimens.spacingSmall, is taken from the call; the icon is then sized to
            // Dimens.emptyStateIconSize.
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.g(emptyModifier, 0.0f, 0.0f, Dimens.spacingSmall, 0.0f, 11), Dimens.emptyStateIconSize);
            // (dirty >> 3) & 14 moves the icon's slot bits into the first slot of the resource
            // call, so 32 becomes 4.
            l1.d1_2.a(e4.c.a(icon, composerImpl, (dirty >> 3) & 14), e4.f_2.a(R.string.common_empty, composerImpl), iconModifier, null, null, 0.0f, null, composerImpl, 384, 120);
            // dirty & 14 passes on the title's own slot bits; the style is titleSmall from the
            // typography read through TextStyles.typographyCache.
            c6_2.b(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(TextStyles.typographyCache)).titleSmall, composerImpl, dirty & 14, 0, 65534);
            composerImpl.V(true);
        }
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new TextFieldContent(title, icon, modifier, changed, defaults);
        }
    }
}
