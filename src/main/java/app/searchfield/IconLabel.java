/*
 * Two Compose functions show a string with the labelLarge typography style and
 * ColorPalette.labelColor. drawIconLabel resolves iconRes with e4.f_2.a and hands the string to
 * drawLabel. Each function follows the same steps. It builds flag bits from its arguments and the
 * caller's changed value. It either calls F() instead of drawing or runs the drawing branch. Then,
 * if X() returns a scope, it stores a lambda that calls the same function again.
 */
package app.searchfield;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.TextStyles;

import j2.c6_2;

import j4.x1_2;

import l2.p2_2;

public final class IconLabel {
    public static final void drawIconLabel(int iconRes, int changed, androidx.compose.ui.e_2 modifier, l2.k_2 composer) {
        l2.n_2 composerImpl = composer.h(-161632276);
        // Masking by 0x13 (16+2+1) keeps 16 from the constant 0x30, 2 from a false d(iconRes), and
        // changed's low bits. For example, d false and changed 0 give 2|48 = 50, and 50 & 19 = 18,
        // so only i() decides. With d true and changed 1 the result is 53 & 19 = 17, and the label
        // is drawn.
        if ((((composerImpl.d(iconRes) ? 4 : 2) | changed | 0x30) & 0x13) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            // Passing 48 (0x30) sets both modifier bits in drawLabel's changed, so drawLabel does
            // not call L on its modifier.
            drawLabel(e4.f_2.a(iconRes, composerImpl), composerImpl, 48);
            modifier = androidx.compose.ui.e_2.a_2.a;
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new IconLambda(iconRes, changed, modifier);
        }
    }

    public static final void drawLabel(String text, l2.k_2 composer, int changed) {
        ph0.k_2.h(text, "text");
        l2.n_2 composerImpl = composer.h(-1621774584);
        int $dirty;
        // When neither 2 nor 4 is set in changed, L(text) adds 4 or 2. Otherwise the caller's text
        // bits are used as given.
        if ((changed & 6) == 0) {
            $dirty = changed | (composerImpl.L(text) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        int modifierFlags = changed & 0x30;
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.a;
        if (modifierFlags == 0) {
            $dirty |= composerImpl.L(modifier) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            x1_2 labelStyle = ((AppTypography) composerImpl.m(TextStyles.localTypography)).labelLarge;
            // The flags passed on combine the text bits ($dirty & 0xe), the fixed 0x180 and the
            // modifier bits ($dirty & 0x70).
            c6_2.b(text, modifier, ColorPalette.labelColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composerImpl, $dirty & 0xe | 0x180 | $dirty & 0x70, 0, 65528);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new TextLabelLambda(text, changed);
        }
    }
}
