/*
 * Draws the ic_pencil drawable through d1_2.a. The icon gets a content description from a string
 * resource, a tint wrapped in n0_2(5, tint), and a modifier sized to Dimens.iconSize and passed
 * through ConditionalModifier.conditional with false and a cached ConditionalClickLambda(0). If
 * X() returns a scope, a PencilIconLambda is stored to repeat the call.
 */
package app.searchfield;

import app.modifier.ConditionalModifier;
import app.theme.ColorPalette;
import app.theme.Dimens;

import f3.n0_2;

import fi.eventbrokers.sporttipassimobile.R;

import l1.d1_2;

import l2.p2_2;

public final class PencilIcon {
    public static final void drawPencilIcon(int descriptionRes, int changed, long tint, androidx.compose.ui.e_2 modifier,
            l2.k_2 composer) {
        l2.n_2 composerImpl = composer.h(-1751768818);
        // 0x6580 fixes the bits for the remaining parameters. Masked by 0x2493, it leaves 9344
        // (8192+1024+128). The test needs 9362, so d(ic_pencil) and L(modifier) must both be false
        // (adding 2 and 16) and bit 1 must be clear. For example, changed 0 gives exactly 9362.
        int $dirty = changed | (composerImpl.d(R.drawable.ic_pencil) ? 4 : 2) | (composerImpl.L(modifier) ? 32 : 16) | 0x6580;
        if (($dirty & 0x2493) == 9362 && composerImpl.i()) {
            composerImpl.F();
        } else {
            composerImpl.w0();
            int iconFlags;
            // Only when bit 1 of changed is set and d0() is false are the caller's tint and
            // descriptionRes kept. Otherwise both are overwritten by the defaults below, and the
            // stored PencilIconLambda then carries those defaults.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.F();
                // Clearing ~0x1c00 removes the bit values 1024, 2048 and 4096 from the flags used
                // for the icon.
                iconFlags = $dirty & ~0x1c00;
            } else {
                // default arguments
                tint = ColorPalette.defaultIconTint;
                iconFlags = $dirty & ~0x1c00;
                descriptionRes = R.string.common_empty;
            }
            composerImpl.W();
            androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.f_2.h(modifier, Dimens.iconSize);
            composerImpl.M(-955679428);
            Object cached = composerImpl.x();
            // A new ConditionalClickLambda(0) is built and handed to r only when x() returns the
            // l2.k_2.a_2.a marker. Otherwise the value from x() is reused.
            if (cached == l2.k_2.a_2.a) {
                cached = new ConditionalClickLambda(0);
                composerImpl.r(cached);
            }
            oh0.l_2 clickable = (oh0.l_2) cached;
            composerImpl.V(false);
            androidx.compose.ui.e_2 iconModifier = ConditionalModifier.conditional(sizedModifier, false, clickable);
            // Masking iconFlags with 0xe passes only bits 2, 4 and 8 to e4.c.a.
            d1_2.a(e4.c.a(R.drawable.ic_pencil, composerImpl, iconFlags & 0xe), e4.f_2.a(descriptionRes, composerImpl),
                    iconModifier, null, null, 0.0F, new n0_2(5, tint), composerImpl, 0, 56);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PencilIconLambda(descriptionRes, changed, tint, modifier);
        }
    }
}
