/*
 * Draws one thin strip from a modifier, a thickness and a color, and swaps in a default for any
 * argument whose bit is set in defaults. It then stores a BackgroundLambda so the same call can
 * run again. KeyRow calls it with defaults 7, so all three values come from the defaults here.
 */
package app.keypad;

import androidx.compose.ui.Modifier;

import f3.r1_2;

import l2.k_2;
import l2.n_2;
import l2.p2_2;

import app.theme.ColorPalette;

public final class BackgroundKt {
    public static final void drawBackground(Modifier modifier, float thickness, long color, k_2 composer, int changed, int defaults) {
        n_2 composerImpl = composer.h(-538551407);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composerImpl.L(modifier) ? 4 : 2) | changed;
        }
        int thicknessDefault = defaults & 2;
        if (thicknessDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.c(thickness) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.e(color) ? 256 : 128;
        }
        // 147 picks bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set with bit 0 clear. Both
        // the defaulted values (6, 48, 384) and the unchanged values (2, 16, 128) supply those
        // bits. With defaults 7 and changed 0, dirty is 438, and 438 & 147 = 146.
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.F();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (thicknessDefault != 0) {
                thickness = 1;
            }
            if (colorDefault != 0) {
                color = ColorPalette.divider;
            }
            q1.h_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.f_2.l(modifier.then(androidx.compose.foundation.layout.f_2.b),
                    thickness), color, r1_2.a), composerImpl, 0);
        }
        // On the skipped path a defaulted modifier may still be null, but defaults is passed on
        // unchanged, so a re-run replaces it again.
        Modifier usedModifier = modifier;
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new BackgroundLambda(usedModifier, thickness, color, changed, defaults);
        }
    }
}
