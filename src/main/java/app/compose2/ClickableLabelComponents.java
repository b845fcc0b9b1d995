/*
 * Builds clickable rows. ClickableColumn draws a rounded, rippling, padded box and composes a
 * content lambda inside it. WeightedLabelRow builds a row lambda of an optional leading icon, a
 * weighted label and an optional trailing icon, and hands it to ClickableColumn with its click
 * handler. Both functions encode each argument as a 3-bit slot in an int of changed flags. They
 * skip their body only when every slot reports its lower flag. Each stores a lambda built from its
 * original arguments in the scope returned by X().
 */
package app.compose2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.security.SecurityRoute;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.TypographyLocals;

import f3.n0_2;

import i1.x2_2;

import j2.c6_2;
import j2.m3_2;

import j4.x1_2;

import l.s_2;

import l1.d1_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import oh0.p_2;

import q1.b2_2;
import q1.z1_2;

import compose.content.i0_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class ClickableLabelComponents {

    public static final void ClickableColumn(androidx.compose.ui.e_2 modifier, oh0.a_2 onClicked, t2.e_2 content, l2.k_2 composer, int changed) {
        ph0.k_2.h(onClicked, "onClicked");
        l2.n_2 composerImpl = composer.h(1158935746);
        // Slots: modifier uses bits 1-2 (mask 6), onClicked bits 4-5 (48), content bits 7-8 (384).
        // A slot already set by the caller is left alone; otherwise it gets the higher flag (4,
        // 32, 256) when L or z returns true and the lower one (2, 16, 128) when it returns false.
        int changed$iv = changed;
        if ((changed & 6) == 0) {
            changed$iv |= composerImpl.L(modifier) ? 4 : 2;
        }
        if (!((changed & 48) != 0)) {
            changed$iv |= composerImpl.z(onClicked) ? 32 : 16;
        }
        if (!((changed & 384) != 0)) {
            changed$iv |= composerImpl.z(content) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the three lower flags. Example: all lower flags give 2|16|128 =
        // 146, which equals 146, so the body is skipped if i() is true. All higher flags give
        // 4|32|256 = 292, and 292 & 147 = 0, so the body runs.
        if (!((changed$iv & 147) == 146 && composerImpl.i())) {
            composerImpl.M(-942137661);
            // The interaction source is created once through s_2.d when x() returns the
            // l2.k_2.a_2.a marker; later passes reuse the stored object.
            Object objX = composerImpl.x();
            if (objX == l2.k_2.a_2.a) {
                objX = s_2.d(composerImpl);
            }
            o1.i_2 interactionSource = (o1.i_2) objX;
            composerImpl.V(false);
            // Order matters. Background with a small-spacing rounded shape comes first, then the
            // Dimens.minRowHeight minimum, then the clickable with ripple and the g4.j_2(0)
            // argument. The ripple and the click area therefore cover the full background.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.b_2.b(androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.a_2.b(modifier, ColorPalette.rowBackground, w1.f_2.b(Dimens.smallSpacing)), 0.0f, Dimens.minRowHeight, 1), interactionSource, m3_2.a(0.0f, 3, ColorPalette.rippleColor, false), false, null, new g4.j_2(0), onClicked, 12);
            float verticalPadding = Dimens.verticalPadding;
            // Padding is applied after the clickable, so it insets only the content and leaves the
            // click target the size of the background.
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.d(clickableModifier, Dimens.horizontalPadding, verticalPadding);
            i0_2 measurePolicy = q1.h_2.d(y2.c.a_2.d, false);
            int hash = composerImpl.H();
            g2_2 density = composerImpl.P();
            androidx.compose.ui.e_2 composed = androidx.compose.ui.c.c(columnModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(measurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(density, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a g_2_a_2_a = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), hash)) {
                i1.b_2.d(hash, composerImpl, hash, g_2_a_2_a);
            }
            l4_2.a(composed, composerImpl, y3.g_2.a_2.d_4);
            // Shifting right by 6 and masking with 14 moves content's slot (bits 7-8) down to bits
            // 1-2. Example: 146 >> 6 = 2, and 2 & 14 = 2.
            content.y(composerImpl, changed$iv >> 6 & 14);
            composerImpl.V(true);
        } else {
            composerImpl.F();
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // The stored SecurityRoute gets the caller's original changed value, not changed$iv.
            scope.d = new SecurityRoute(modifier, onClicked, content, changed, 1);
        }
    }

    public static final void WeightedLabelRow(androidx.compose.ui.e_2 modifier, int text, long backgroundColor, Integer iconId, long iconColor, Integer endImageId, long endIconTint, oh0.a_2<ah0.i0_2> onClicked, l2.k_2 composer, int changed, int defaults) {
        ph0.k_2.h(onClicked, "onClicked");
        l2.n_2 composerImpl = composer.h(739665459);
        // Modifier's slot is forced to 6 without a comparison. Text takes 32 or 16 from d, and
        // backgroundColor takes 256 or 128 from e.
        int changed$iv = changed | 6 | (composerImpl.d(text) ? 32 : 16) | (composerImpl.e(backgroundColor) ? 256 : 128);
        int default$iv = defaults & 8;
        // Bit 8 of defaults means iconId was omitted. Its slot is then filled with 3072 (both
        // flags) and iconId is not compared.
        int changed2 = !(default$iv != 0) ? changed$iv | (composerImpl.L(iconId) ? 2048 : 1024) : changed$iv | 3072;
        int default$iv2 = defaults & 16;
        // Bit 16 of defaults does the same for iconColor, filling 24576 without calling e.
        int changed3 = !(default$iv2 != 0) ? changed2 | (composerImpl.e(iconColor) ? 16384 : 8192) : changed2 | 24576;
        int changed4 = changed3 | (composerImpl.L(endImageId) ? 131072 : 65536) | (composerImpl.e(endIconTint) ? 1048576 : 524288) | (composerImpl.z(onClicked) ? 8388608 : 4194304);
        androidx.compose.ui.e_2 restartModifier;
        // 4793490 is 2+16+128+1024+8192+65536+524288+4194304, the lower flag of each of the eight
        // slots. The mask adds bit 0, so the body is skipped only when every slot holds its lower
        // flag, bit 0 is clear, and i() is true.
        if ((changed4 & 4793491) == 4793490 && composerImpl.i()) {
            composerImpl.F();
            // On the skip path the stored restart lambda keeps the caller's modifier.
            restartModifier = modifier;
        } else {
            // Defaults are applied only on the full path: a null iconId and ColorPalette.iconTint
            // for iconColor.
            if (default$iv != 0) {
                iconId = null;
            }
            if (default$iv2 != 0) {
                iconColor = ColorPalette.iconTint;
            }
            // Final copies are needed because iconId and iconColor are reassigned above, and the
            // anonymous class below can capture only effectively final locals.
            Integer iconIdValue = iconId;
            long iconColorValue = iconColor;
            t2.e_2 rowContent = t2.f_2.b(345903394, new p_2() {
                @Override
                public final Object y(Object obj, Object obj2) {
                    l2.k_2 rowComposer = (l2.k_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && rowComposer.i()) {
                        rowComposer.F();
                    } else {
                        // The row node is emitted with the same j, D, A or p, and key-write
                        // sequence used in ClickableBoxContent, using this row policy and a bare
                        // companion modifier.
                        b2_2 rowPolicy = z1_2.a(q1.b_2.a, y2.c.a_2.k, rowComposer, 48);
                        int hash = rowComposer.H();
                        g2_2 locals = rowComposer.o();
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
                        androidx.compose.ui.e_2 composed = androidx.compose.ui.c.c(companion, rowComposer);
                        y3.g_2.o0.getClass();
                        d0_2$a nodeFactory = y3.g_2.a_2.b_5;
                        if (rowComposer.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        rowComposer.D();
                        if (rowComposer.f()) {
                            rowComposer.A(nodeFactory);
                        } else {
                            rowComposer.p();
                        }
                        l4_2.a(rowPolicy, rowComposer, y3.g_2.a_2.g_4);
                        l4_2.a(locals, rowComposer, y3.g_2.a_2.f_4);
                        g_2$a_2$a g_2_a_2_a = y3.g_2.a_2.j;
                        if (rowComposer.f() || !ph0.k_2.c(rowComposer.x(), hash)) {
                            x2_2.c(hash, rowComposer, hash, g_2_a_2_a);
                        }
                        l4_2.a(composed, rowComposer, y3.g_2.a_2.d_4);
                        rowComposer.M(-20780273);
                        Number icon = iconIdValue;
                        // A null iconIdValue draws no leading icon. Otherwise the icon gets
                        // Dimens.smallSpacing on its end side, Dimens.iconSize sizing and an n0_2
                        // tint built from iconColorValue.
                        if (icon != null) {
                            int iconRes = icon.intValue();
                            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.g(companion,
                                    0.0F, 0.0F, Dimens.smallSpacing, 0.0F, 11), Dimens.iconSize);
                            d1_2.a(e4.c.a(iconRes, rowComposer, 0),
                                    e4.f_2.a(fi.eventbrokers.sporttipassimobile.R.string.common_empty, rowComposer), iconModifier, null,
                                    null, 0.0F, new n0_2(5, iconColorValue), rowComposer, 0, 56);
                        }
                        rowComposer.G();
                        // The weight is the constant 1.0F, so this check always passes and
                        // r1.a_2.a is never reached.
                        if (!(1.0F > 0.0)) {
                            r1.a_2.a("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill true gives the label the width left over by the
                        // two icons.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        String label = e4.f_2.a(text, rowComposer);
                        x1_2 labelStyle = ((AppTypography) rowComposer.m(TypographyLocals.localAppTypography)).labelStyle;
                        // The label string is resolved from the text resource on every pass. The
                        // style comes from the AppTypography found under
                        // TypographyLocals.localAppTypography.
                        c6_2.b(label, element, backgroundColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, rowComposer, 0, 0, 65528);
                        rowComposer.M(-20758129);
                        // A null endImageId draws no trailing icon.
                        if (endImageId != null) {
                            int endIconRes = endImageId.intValue();
                            androidx.compose.ui.e_2 endIconModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.g(companion,
                                    Dimens.smallSpacing, 0.0F, 0.0F, 0.0F, 14), Dimens.iconSize);
                            d1_2.a(e4.c.a(endIconRes, rowComposer, 0),
                                    e4.f_2.a(fi.eventbrokers.sporttipassimobile.R.string.common_empty, rowComposer), endIconModifier, null,
                                    null, 0.0F, new n0_2(5, endIconTint), rowComposer, 0, 56);
                        }
                        rowComposer.G();
                        rowComposer.s();
                    }
                    return ah0.i0_2.a;
                }
            }, composerImpl);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            // changed4 >> 18 & 0x70 moves onClicked's slot from bits 22-23 to bits 4-5. Example:
            // 4194304 >> 18 = 16. 0x186 (384 | 6) marks ClickableColumn's content and modifier
            // slots as already set, so that call does not compare them.
            ClickableLabelComponents.ClickableColumn(companion, onClicked, rowContent, composerImpl, changed4 >> 18 & 0x70 | 0x186);
            // After a full run, the restart lambda receives this companion rather than the
            // caller's modifier.
            restartModifier = companion;
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // The lambda is built from the caller's changed and defaults, so defaults are resolved
            // again on the next pass.
            scope.d = new WeightedRowLambda(restartModifier, text, backgroundColor, iconId, iconColor, endImageId, endIconTint, onClicked, changed, defaults);
        }
    }
}
