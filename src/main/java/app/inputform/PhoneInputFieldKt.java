/*
 * Builds a phone input out of nested nodes. PhoneInputLayout emits a PhoneLabel only when enabled
 * is false, followed by a PhoneInputRow. The row emits a PhonePrefix only when enabled is true,
 * followed by the caller's innerUserInputText content. Each function packs per-argument change
 * bits into dirty and takes the F() branch when those bits and restartComposer.i() allow. Before
 * returning, each stores a lambda in the X() scope that repeats the same call.
 */
package app.inputform;

import androidx.compose.ui.Modifier;

import app.theme.ColorPalette;
import design.Spacing;
import app.theme.Typography;

import j2.c6_2;

import j4.x1_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import compose.content.i0_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class PhoneInputFieldKt {
    public static final void PhoneLabel(int labelRes, l2.k_2 composer, int changed) {
        l2.n_2 restartComposer = composer.h(-1020083770);
        // If changed leaves bits 1-2 at 0, they come from d(labelRes): 4 or 2. The F() branch
        // needs the masked value to be exactly 2, so d returning true always builds the text.
        if ((((changed & 6) == 0 ? (restartComposer.d(labelRes) ? 4 : 2) | changed : changed) & 3) == 2
                && restartComposer.i()) {
            restartComposer.F();
        } else {
            // The string comes from e4.f_2.a for labelRes and is drawn with the label colour and
            // small body style.
            String text = e4.f_2.a(labelRes, restartComposer);
            x1_2 style = Typography.body.small.regular.label;
            c6_2.b(text, null, ColorPalette.labelColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    restartComposer, 384, 0, 65530);
        }
        p2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new PhoneLabelLambda(labelRes, changed);
        }
    }

    public static final void PhonePrefix(int labelRes, l2.k_2 composer, int changed) {
        l2.n_2 restartComposer = composer.h(-1433277781);
        if ((((changed & 6) == 0 ? (restartComposer.d(labelRes) ? 4 : 2) | changed : changed) & 3) == 2
                && restartComposer.i()) {
            restartComposer.F();
        } else {
            x1_2 style = Typography.title.medium.regular.prefix;
            long color = ColorPalette.prefixColor;
            // This is the same drawing call as PhoneLabel, but with a modifier from f_2.m,
            // u4.h_2(3), the prefix colour and the medium title style.
            c6_2.b(e4.f_2.a(labelRes, restartComposer),
                    androidx.compose.foundation.layout.f_2.m(Modifier.Companion.$$INSTANCE), color, 0L, 0L,
                    null, new u4.h_2(3), 0L, 0, false, 0, 0, null, style, restartComposer, 432, 0, 65016);
        }
        p2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new PhonePrefixLambda(labelRes, changed);
        }
    }

    public static final void PhoneInputRow(Modifier modifier, boolean enabled, int prefixIndex,
            oh0.p_2 innerUserInputText, l2.k_2 composer, int changed) {
        ph0.k_2.h(innerUserInputText, "innerUserInputText");
        l2.n_2 restartComposer = composer.h(1042525771);
        // The modifier slot is forced to 6. Only enabled (bits 4-6), prefixIndex (7-9) and
        // innerUserInputText (10-12) are probed, and each only when changed leaves it at 0.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.a(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.d(prefixIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.z(innerUserInputText) ? 2048 : 1024;
        }
        // Mask 0x493 is bit 0 plus each slot's low bit, and 1170 equals 2|16|128|1024. Example: if
        // all probes return false, dirty 1174 masks to 1170. If enabled got 32 instead, the mask
        // gives 1154 and the row is built.
        if ((dirty & 0x493) == 1170 && restartComposer.i()) {
            restartComposer.F();
        } else {
            // In this branch the argument is overwritten with Modifier.Companion, so that is the
            // value the restart lambda captures.
            modifier = Modifier.Companion.$$INSTANCE;
            Modifier sized = androidx.compose.foundation.layout.f_2.m(modifier);
            i0_2 measurePolicy = q1.h_2.d(y2.c.a_2.d, false);
            int keyHash = restartComposer.H();
            g2_2 localMap = restartComposer.P();
            Modifier materialized = androidx.compose.ui.c.c(sized, restartComposer);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            // D() is called, then A(nodeFactory) if S is true or p() otherwise. After that come
            // policy, locals, the key hash (only when S is true or x() differs) and the modifier.
            restartComposer.D();
            if (restartComposer.S) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.p();
            }
            l4_2.a(measurePolicy, restartComposer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, restartComposer, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if (restartComposer.S || !ph0.k_2.c(restartComposer.x(), keyHash)) {
                i1.b_2.d(keyHash, restartComposer, keyHash, setKeyHash);
            }
            l4_2.a(materialized, restartComposer, y3.g_2.a_2.d_4);
            restartComposer.M(-1688583690);
            if (enabled) {
                // dirty >> 6 & 0xe moves prefixIndex from bits 7-9 down to 1-3 for PhonePrefix.
                PhonePrefix(prefixIndex, restartComposer, dirty >> 6 & 0xe);
            }
            restartComposer.V(false);
            // innerUserInputText's bits 10-12 are shifted down to 1-3 in the same way.
            innerUserInputText.y(restartComposer, dirty >> 9 & 0xe);
            restartComposer.V(true);
        }
        Modifier scopeModifier = modifier;
        p2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new PhoneInputRowLambda(scopeModifier, enabled, prefixIndex, innerUserInputText, changed);
        }
    }

    public static final void PhoneInputLayout(Modifier modifier,
                                              boolean enabled,
                                              int prefixIndex,
                                              int labelRes,
                                              oh0.p_2 innerUserInputText,
                                              l2.k_2 composer,
                                              int changed) {
        ph0.k_2.h(innerUserInputText, "innerUserInputText");
        l2.n_2 restartComposer = composer.h(1174180608);
        // The modifier slot is forced to 6 as in PhoneInputRow. labelRes uses bits 10-12 and
        // innerUserInputText uses 13-15.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.a(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.d(prefixIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.d(labelRes) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.z(innerUserInputText) ? 16384 : 8192;
        }
        Modifier scopeModifier;
        // 9362 equals 2|16|128|1024|8192, which is every probe returning false with bit 0 clear.
        if ((dirty & 0x2493) == 9362 && restartComposer.i()) {
            restartComposer.F();
            scopeModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            Modifier padded = androidx.compose.foundation.layout.e_2.g(
                    androidx.compose.foundation.layout.f_2.c(companion, 1.0F), 0.0F, 0.0F, Spacing.inputEndPadding,
                    0.0F, 11);
            q1.u_2 measurePolicy = q1.s_2.a(q1.b_2.e, y2.c.a_2.m, restartComposer, 6);
            int keyHash = restartComposer.H();
            g2_2 localMap = restartComposer.P();
            Modifier materialized = androidx.compose.ui.c.c(padded, restartComposer);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            restartComposer.D();
            if (restartComposer.S) {
                restartComposer.A(nodeFactory);
            } else {
                restartComposer.p();
            }
            l4_2.a(measurePolicy, restartComposer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, restartComposer, y3.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if (restartComposer.S || !ph0.k_2.c(restartComposer.x(), keyHash)) {
                i1.b_2.d(keyHash, restartComposer, keyHash, setKeyHash);
            }
            l4_2.a(materialized, restartComposer, y3.g_2.a_2.d_4);
            restartComposer.M(-1714956017);
            if (!enabled) {
                // labelRes bits 10-12 are shifted down to 1-3 for PhoneLabel.
                PhoneLabel(labelRes, restartComposer, dirty >> 9 & 0xe);
            }
            restartComposer.V(false);
            // 0x3f0 keeps enabled and prefixIndex in place. dirty >> 3 & 0x1c00 moves
            // innerUserInputText from bits 13-15 to the row's slot at 10-12, so 0x4000 becomes
            // 0x800. The labelRes bits are dropped.
            PhoneInputRow(null, enabled, prefixIndex,
                    innerUserInputText, restartComposer,
                    dirty & 0x3f0 | dirty >> 3 & 0x1c00);
            restartComposer.V(true);
            scopeModifier = companion;
        }
        p2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new PhoneInputContentLambda(scopeModifier,
                    enabled, prefixIndex,
                    labelRes, innerUserInputText,
                    changed);
        }
    }
}
