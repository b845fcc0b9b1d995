/*
 * Lays out payment entries as a column of rows; each row holds an optional warning icon, a label
 * and the formatted amount. PaymentMethodList skips the column for a null or empty list, and
 * otherwise calls PaymentMethodItem once per entry with the shared flag z, which picks between
 * each entry's two label resources. Both functions compute changed flags from their arguments, may
 * take a skip branch, and finally store an Update or Repaint object on the returned scope so they
 * can be called again with the same arguments.
 */
package app.payment4;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.e1_2;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;
import j2.l1_2;

import j4.x1_2;

import java.util.List;

import l1.d1_2;

import l2.g2_2;
import l2.k_2;
import l2.l4_2;
import l2.n_2;
import l2.p2_2;

import q1.b2_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

import paymentdetails.PaymentEntry;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import theme.Spacing;
import app.theme.TextStyles;

import app.payment6.BenefitUiMappersKt;

public final class PaymentMethodListKt {
    public static final void PaymentMethodItem(PaymentEntry paymentEntry, boolean z, k_2 composer, int i) {
        n_2 composerImpl = composer.h(1329418559);
        // Bit 4 or 2 reflects paymentEntry and bit 32 or 16 reflects z, combined with the caller's
        // i. Example: with i = 0 and both checks false the value is 2|16 = 18, and 18 & 19 = 18,
        // so the body is skipped only if composerImpl.i() also returns true. A 4, a 32, or a 1 in
        // i forces the body to run.
        int changedFlags = (composerImpl.z(paymentEntry) ? 4 : 2) | i | (composerImpl.a(z) ? 32 : 16);
        if ((changedFlags & 19) != 18 || !composerImpl.i()) {
            composerImpl.M(1495706367);
            x1_2 textStyle;
            // A selected entry uses labelLarge recoloured with ColorPalette.colorSlot22; any other
            // entry uses plain labelLarge. The label and the amount share this one style.
            if (paymentEntry.selected) {
                composerImpl.M(867288624);
                textStyle = TextStyles.withColor(((AppTypography) composerImpl.m(TextStyles.typographyCache)).labelLarge, ColorPalette.colorSlot22);
                composerImpl.V(false);
            } else {
                composerImpl.M(867403975);
                textStyle = ((AppTypography) composerImpl.m(TextStyles.typographyCache)).labelLarge;
                composerImpl.V(false);
            }
            composerImpl.V(false);
            FillElement fillElement = androidx.compose.foundation.layout.f_2.a;
            b2_2 rowMeasurePolicy = z1_2.a(q1.b_2.g, y2.c.a_2.k, composerImpl, 54);
            int compositeKeyHash = composerImpl.H();
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(fillElement, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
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
            composerImpl.M(-680999155);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.a;
            // The warning icon is emitted only when the entry's own selected field is true, and it
            // is given Spacing.iconEndPadding.
            if (paymentEntry.selected) {
                d1_2.a(e4.c.a(R.drawable.ic_error_warning, composerImpl, 0), e4.f_2.a(R.string.common_empty, composerImpl), androidx.compose.foundation.layout.e_2.g(modifier, 0.0f, 0.0f, Spacing.iconEndPadding, 0.0f, 11), y2.c.a_2.d, null, 0.0f, null, composerImpl, 3072, 112);
            }
            composerImpl.V(false);
            if (!(1.0f > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // The label gets a LayoutWeightElement of weight 1 with fill true, so it takes the
            // width left over by the unweighted children. That pushes the amount to the end of the
            // row.
            c6_2.b(e4.f_2.a(z ? BenefitUiMappersKt.alternateLabelRes(paymentEntry) : BenefitUiMappersKt.labelRes(paymentEntry), composerImpl), new LayoutWeightElement(1.0f, true), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532);
            e1_2.a(androidx.compose.foundation.layout.f_2.l(modifier, Spacing.itemSpacing), composerImpl);
            c6_2.b(BenefitUiMappersKt.formatAmount(paymentEntry.amount, (Context) composerImpl.m(AndroidCompositionLocals_androidKt.b_5)), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65534);
            composerImpl.V(true);
        } else {
            composerImpl.F();
        }
        // This runs after the body and after the skip branch alike.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PaymentMethodItemUpdate(paymentEntry, z, i);
        }
    }

    public static final void PaymentMethodList(List<PaymentEntry> list, boolean z, k_2 composer, int i) {
        n_2 composerImpl = composer.h(-1476646490);
        int changedFlags = (composerImpl.z(list) ? 4 : 2) | i | (composerImpl.a(z) ? 32 : 16);
        if ((changedFlags & 19) != 18 || !composerImpl.i()) {
            List<PaymentEntry> list2 = list;
            // Null and empty lists both fail this check. The else branch then registers
            // PaymentMethodListUpdate and returns, so neither the column nor the Repaint
            // registration below happens.
            if (list2 != null && !list2.isEmpty()) {
                float topPadding = Spacing.sectionTopPadding;
                l1_2.a(androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0f, topPadding, 0.0f, 0.0f, 13), 0L, 0.0f, 0.0f, composerImpl, 0, 14);
                androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.f_2.a, 0.0f, topPadding, 0.0f, 0.0f, 13);
                q1.u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
                int compositeKeyHash = composerImpl.H();
                g2_2 localMap = composerImpl.P();
                androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(columnModifier, composerImpl);
                y3.g_2.o0.getClass();
                d0_2$a nodeFactory = y3.g_2.a_2.b_5;
                composerImpl.D();
                if (composerImpl.S) {
                    composerImpl.A(nodeFactory);
                } else {
                    composerImpl.p();
                }
                l4_2.a(columnMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
                l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
                g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
                if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), Integer.valueOf(compositeKeyHash))) {
                    i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
                composerImpl.M(-2117621819);
                // Each child receives changedFlags & 112, which keeps bits 16, 32 and 64 and drops
                // the list's bits. Example: with z reported as changed, (2 or 4) | 32 | i masked
                // this way leaves 32, plus any of i's bits in that range.
                for (PaymentEntry paymentEntry : list) {
                    PaymentMethodItem(paymentEntry, z, composerImpl, changedFlags & 112);
                }
                composerImpl.V(false);
                composerImpl.V(true);
            } else {
                p2_2 emptyScope = composerImpl.X();
                if (emptyScope != null) {
                    emptyScope.d = new PaymentMethodListUpdate(i, list, z);
                    return;
                }
                return;
            }
        } else {
            composerImpl.F();
        }
        // Reached after the column is emitted or after the skip branch, including the skip branch
        // for an empty list.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PaymentMethodListRepaint(i, list, z);
        }
    }
}
