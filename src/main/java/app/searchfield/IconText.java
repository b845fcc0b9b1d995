/*
 * This is the same pattern as IconLabel, but the color comes from the caller and the style is
 * captionLarge. drawIconText resolves iconRes with e4.f_2.a and forwards the string and color to
 * drawText. drawText passes the text, a default modifier, the color and captionLarge to c6_2.b.
 * Each function ends by storing IconTextLambda or TextLambda, which calls it again with its stored
 * arguments.
 */
package app.searchfield;

import app.theme.AppTypography;
import app.theme.TextStyles;

import j2.c6_2;

import l2.p2_2;

public final class IconText {
    public static final void drawIconText(int iconRes, int changed, long color, androidx.compose.ui.e_2 modifier,
            l2.k_2 composer) {
        l2.n_2 composerImpl = composer.h(738831105);
        // The color adds 256 when e(color) is true and 128 otherwise. The check masks 0x93
        // (128+16+2+1) and needs 146. For example, changed 0 with d and e both false gives
        // 2|48|128 = 178, and 178 & 147 = 146. With e true, 256 replaces 128 and the masked value
        // is 18, so the text is drawn.
        int $dirty = (composerImpl.d(iconRes) ? 4 : 2) | changed | 0x30 | (composerImpl.e(color) ? 256 : 128);
        if (($dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            // Masking with 0x3f0 drops the text bits, so drawText still calls L(text). It keeps
            // the modifier bits 16/32 and one of the color bits 128/256, which makes drawText skip
            // its own e(color) call.
            drawText(e4.f_2.a(iconRes, composerImpl), color, composerImpl, $dirty & 0x3f0);
            modifier = androidx.compose.ui.e_2.a_2.a;
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new IconTextLambda(iconRes, changed, color, modifier);
        }
    }

    public static final void drawText(String text, long color, l2.k_2 composer, int changed) {
        ph0.k_2.h(text, "text");
        l2.n_2 composerImpl = composer.h(2119972479);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composerImpl.L(text) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int modifierFlags = changed & 0x30;
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.a;
        if (modifierFlags == 0) {
            $dirty |= composerImpl.L(modifier) ? 32 : 16;
        }
        // The color is compared only when neither 128 nor 256 is present. Calls from drawIconText
        // always carry one of them.
        if ((changed & 0x180) == 0) {
            $dirty |= composerImpl.e(color) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            c6_2.b(text, modifier, color, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composerImpl.m(TextStyles.localTypography)).captionLarge, composerImpl,
                    $dirty & 0x3fe, 0, 65528);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new TextLambda(text, changed, color);
        }
    }
}
