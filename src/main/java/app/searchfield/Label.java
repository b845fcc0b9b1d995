/*
 * drawLabel shows text in the caller's color with the labelLarge style through c6_2.b. It uses the
 * same flag check as the other label functions. If X() returns a scope, it stores a LabelLambda so
 * the call can be repeated with the same text, modifier and color.
 */
package app.searchfield;

import app.theme.AppTypography;
import app.theme.TextStyles;

import j2.c6_2;

import j4.x1_2;

import l2.p2_2;

public final class Label {
    public static final void drawLabel(String text, androidx.compose.ui.e_2 modifier, long color, l2.k_2 composer,
            int changed) {
        ph0.k_2.h(text, "text");
        l2.n_2 composerImpl = composer.h(1565016287);
        // The constant 0x30 always sets both modifier bits, so the modifier argument never changes
        // the result of the check below.
        int $dirty = changed | (composerImpl.L(text) ? 4 : 2) | 0x30 | (composerImpl.e(color) ? 256 : 128);
        androidx.compose.ui.e_2 usedModifier;
        if (($dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.F();
            usedModifier = modifier;
        } else {
            x1_2 labelStyle = ((AppTypography) composerImpl.m(TextStyles.localTypography)).labelLarge;
            androidx.compose.ui.e_2.a_2 defaultModifier = androidx.compose.ui.e_2.a_2.a;
            c6_2.b(text, defaultModifier, color, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl,
                    $dirty & 0x3fe, 0, 65528);
            usedModifier = defaultModifier;
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new LabelLambda(text, usedModifier, color, changed);
        }
    }
}
