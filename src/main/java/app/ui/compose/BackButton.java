/*
 * Draws a clickable back icon. Parameters are folded into a bit mask, and defaults are filled in
 * for the modifier, icon and padding. The click handler is built from onClicked and the keyboard
 * controller read from the composer. When the mask check and i() allow it, the body is skipped. In
 * every case a BackButton3 holding the final argument values is stored on the recompose scope so
 * the call can run again.
 */
package app.ui.compose;

import fi.eventbrokers.sporttipassimobile.R;

import l2.k_2$a_2$a;

import app.ralvevia.ActionLambda;
import app.theme.Dimens;

public final class BackButton {
    public static final void BackButtonContent(androidx.compose.ui.e_2 modifier, int iconRes, float padding, oh0.a_2<ah0.i0_2> onClicked, l2.k_2 composer, int changed, int defaultFlags) {
        ph0.k_2.h(onClicked, "onClicked");
        l2.n_2 composerImpl = composer.h(784980252);
        // Collect the changed-state bits of each parameter
        int modifierDefault = defaultFlags & 1;
        // Each parameter owns a slot of bits in dirty: the modifier mask 6, the icon 48, the
        // padding 384 and onClicked 3072. A slot the caller left empty gets its lower or higher
        // bit depending on the composer check.
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.L(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            int iconBits;
            if ((defaultFlags & 2) == 0 && composerImpl.d(iconRes)) {
                iconBits = 32;
            } else {
                iconBits = 16;
            }
            dirty |= iconBits;
        }
        int paddingDefault = defaultFlags & 4;
        if (paddingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.c(padding) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.z(onClicked) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1. The skip therefore needs the low bit clear, every slot holding
        // its lower bit (2, 16, 128, 1024) and i() returning true.
        if ((dirty & 1171) == 1170 && composerImpl.i()) {
            composerImpl.F();
        } else {
            composerImpl.w0();
            // With the low bit of changed set and d0() false, the values passed in are kept and no
            // defaults are applied.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.F();
                if ((defaultFlags & 2) != 0) {
                    // -113 equals ~112, which clears bits 16, 32 and 64, the whole icon slot,
                    // because a defaulted icon carries no caller-supplied bits.
                    dirty &= -113;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = androidx.compose.ui.e_2.a_2.a;
                }
                if ((defaultFlags & 2) != 0) {
                    dirty &= -113;
                    iconRes = R.drawable.ic_back;
                }
                if (paddingDefault != 0) {
                    padding = Dimens.backButtonPadding;
                }
            }
            composerImpl.W();
            composerImpl.M(-1456023230);
            Object cached = composerImpl.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            o1.i_2 interactionSource = (o1.i_2) (cached == empty ? l.s_2.d(composerImpl) : cached);
            composerImpl.V(false);
            z3.n3_2 keyboardController = (z3.n3_2) composerImpl.m(z3.z1_2.p_3);
            // Shifting right by 3 moves the icon slot into the lowest slot (16 becomes 2, 32
            // becomes 4), and the mask 14 keeps only those bits.
            k3.d_2 painter = e4.c.a(iconRes, composerImpl, (dirty >> 3) & 14);
            String contentDescription = e4.f_2.a(R.string.common_go_back, composerImpl);
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.c(modifier, padding);
            composerImpl.M(-1456008463);
            // 7168 covers the onClicked slot. The cached ActionLambda is rebuilt when that slot is
            // exactly 2048, when L reports the keyboard controller, or when nothing is cached yet.
            boolean changedClick = ((dirty & 7168) == 2048) | composerImpl.L(keyboardController);
            Object cachedClick = composerImpl.x();
            if (changedClick || cachedClick == empty) {
                cachedClick = new ActionLambda(onClicked, 1, keyboardController);
                composerImpl.r(cachedClick);
            }
            oh0.a_2 onClick = (oh0.a_2) cachedClick;
            composerImpl.V(false);
            l1.d1_2.a(painter, contentDescription, androidx.compose.foundation.b_2.b(paddedModifier, interactionSource, null, false, null, null, onClick, 28), y2.c.a_2.a, null, 0.0f, null, composerImpl, 3072, 112);
        }
        l2.p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // Captures the possibly defaulted modifier, icon and padding, together with the
            // original changed and defaultFlags.
            BackButton3 block = new BackButton3(modifier, iconRes, padding, onClicked, changed, defaultFlags);
            recomposeScope.d = block;
        }
    }
}
