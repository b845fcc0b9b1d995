/*
 * Composes one balance tile: an outer row whose semantics carry a spoken amount text, a column
 * holding an icon row above the formatted amount, and optionally a divider after that column. The
 * title comes from the resource for balanceDetail.f(); when balance.d is set it is prefixed with
 * the SPORT title and the balances_plus text, and a sport icon and plus label are drawn before the
 * type icon. Every layout node is emitted by the same repeated sequence of calls, and the method
 * ends by storing a BalanceItemContent that repeats the call.
 */
package app.balances;

import ah0.k0_2;

import android.content.Context;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import f3.w0_2;

import fi.eventbrokers.sporttipassimobile.R;

import g4.t_2;

import j2.c6_2;
import j2.q2_2;

import j4.x1_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.b_2$c;
import q1.b_2$j;
import q1.u_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class FlexBalanceItem {

    public static final void BalanceItem(androidx.compose.ui.e_2 modifier, t90.c balance, boolean showDivider, l2.k_2 composer, int changed) {
        ph0.k_2.h(balance, "balance");
        boolean isVoucherCulture = balance.d;
        t90.b_2 balanceDetail = balance.a;
        l2.n_2 composerImpl = composer.h(-1938505032);
        androidx.compose.ui.e_2 actualModifier;
        // The modifier slot is forced to 6, so the modifier never blocks the shortcut. balance
        // adds 32 or 16 and showDivider adds 256 or 128, the higher value when a change is
        // reported. Mask 0x93 keeps bits 1, 2, 16 and 128, so the result is 146 only when neither
        // argument reports a change and bit 0 of changed is clear.
        int dirty = changed | 6 | (composerImpl.z(balance) ? 32 : 16) | (composerImpl.a(showDivider) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.F();
            // On the skip path the caller's modifier goes to the restart callback unchanged.
            actualModifier = modifier;
        } else {
            // Formatted from balanceDetail.c() and the Context read from the composition, then
            // used both as the visible amount and inside the spoken description.
            String formattedBalance = z50.i_2.c(balanceDetail.c(), (Context) composerImpl.m(AndroidCompositionLocals_androidKt.b_5));
            composerImpl.M(1892910533);
            String title = e4.f_2.a(z50.i_2.r(balanceDetail.f()), composerImpl);
            composerImpl.M(791350701);
            // For a type title T with balance.d set, the result is the SPORT title, a space, the
            // balances_plus text, a space and then T; otherwise it is T alone.
            String fullTitle = isVoucherCulture
                    ? e4.f_2.a(z50.i_2.r(t90.i_2.SPORT), composerImpl) + " " + e4.f_2.a(R.string.balances_plus, composerImpl) + " " + title
                    : title;
            composerImpl.V(false);
            // The a11y string receives fullTitle and formattedBalance, in that order, as its two
            // format arguments.
            String amountDescription = e4.f_2.b(R.string.a11y_flex_balance_item_amount, new Object[]{fullTitle, formattedBalance}, composerImpl);
            composerImpl.V(false);
            composerImpl.M(1814458574);
            boolean descriptionChanged = composerImpl.L(amountDescription);
            Object cached = composerImpl.x();
            // A new lambda is built only when L reports amountDescription as changed or x()
            // returns the empty sentinel; otherwise the cached DispatchLambda is reused, and its
            // kind 0 applies the string it captured.
            if (descriptionChanged || cached == l2.k_2.a_2.a) {
                cached = new DispatchLambda(0, amountDescription);
                composerImpl.r(cached);
            }
            oh0.l_2 semanticsBlock = (oh0.l_2) cached;
            composerImpl.V(false);
            androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.a;
            // The semantics are attached to a fresh empty modifier, because the caller's modifier
            // is not applied in this branch.
            androidx.compose.ui.e_2 semanticsModifier = t_2.a(emptyModifier, true, semanticsBlock);
            b_2$j startArrangement = q1.b_2.a;
            y2.e_2.b_2 topAlignment = y2.c.a_2.j;
            b2_2 rowMeasurePolicy = z1_2.a(startArrangement, topAlignment, composerImpl, 0);
            int rowKeyHash = composerImpl.H();
            g2_2 rowLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedRowModifier = androidx.compose.ui.c.c(semanticsModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            // Every layout node follows the same order. D() comes first, then A(nodeFactory) when
            // S is true or p() otherwise, then measure policy, local map, key hash and modifier
            // are written. The key hash is written only for a new node or when the stored value
            // differs. The four D() calls are matched by four later V(true) calls.
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(rowMeasurePolicy, composerImpl, setMeasurePolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(rowLocalMap, composerImpl, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), rowKeyHash)) {
                i1.b_2.d(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(materializedRowModifier, composerImpl, setModifier);
            // The column width is set through f_2.b with 80, and its bottom padding through
            // x60.f_2.i.
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.f_2.b(emptyModifier,
                    80, 0.0F, 2), 0.0F, 0.0F, 0.0F, x60.f_2.i, 7);
            y2.e_2.a_2 startAlignment = y2.c.a_2.n;
            u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, startAlignment, composerImpl, 48);
            int columnKeyHash = composerImpl.H();
            g2_2 columnLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedColumnModifier = androidx.compose.ui.c.c(columnModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(columnMeasurePolicy, composerImpl, setMeasurePolicy);
            l4_2.a(columnLocalMap, composerImpl, setLocalMap);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), columnKeyHash)) {
                i1.b_2.d(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedColumnModifier, composerImpl, setModifier);
            // The icon row reuses the outer row's arrangement and top alignment, with an empty
            // modifier.
            b2_2 iconRowMeasurePolicy = z1_2.a(startArrangement, topAlignment, composerImpl, 0);
            int iconRowKeyHash = composerImpl.H();
            g2_2 iconRowLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedIconRowModifier = androidx.compose.ui.c.c(emptyModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(iconRowMeasurePolicy, composerImpl, setMeasurePolicy);
            l4_2.a(iconRowLocalMap, composerImpl, setLocalMap);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), iconRowKeyHash)) {
                i1.b_2.d(iconRowKeyHash, composerImpl, iconRowKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedIconRowModifier, composerImpl, setModifier);
            composerImpl.M(1831042946);
            // With balance.d set, the sport icon and plus label come first, so the row reads
            // sport, plus, type icon, the same order as fullTitle.
            if (isVoucherCulture) {
                q2_2.a(e4.c.a(R.drawable.ic_sports, composerImpl, 0), null,
                        androidx.compose.foundation.layout.f_2.h(emptyModifier, x60.f_2.y), 0L, composerImpl, 48, 8);
                androidx.compose.ui.e_2 plusLabelBase = k0_2.c(emptyModifier);
                float spacing = x60.f_2.d;
                androidx.compose.ui.e_2 plusLabelModifier = androidx.compose.foundation.layout.e_2.g(plusLabelBase, spacing, spacing, spacing, 0.0F, 8)
                        .n(new VerticalAlignElement());
                c6_2.b(e4.f_2.a(R.string.balances_plus, composerImpl), plusLabelModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        x60.j_2.a_2.a.a.a.b, composerImpl, 0, 0, 65532);
            }
            composerImpl.V(false);
            // The type icon is always drawn; its resource comes from balanceDetail.f() through
            // z50.i_2.g.
            q2_2.a(e4.c.a(z50.i_2.g(balanceDetail.f()), composerImpl, 0), null,
                    androidx.compose.foundation.layout.f_2.h(k0_2.c(emptyModifier), x60.f_2.y), 0L, composerImpl, 48, 8);
            composerImpl.V(true);
            b_2$c amountArrangement = q1.b_2.e;
            // The amount row follows the icon row inside the column, with top padding x60.f_2.d
            // and arrangement q1.b_2.e.
            androidx.compose.ui.e_2 amountRowModifier = androidx.compose.foundation.layout.e_2.g(emptyModifier, 0.0F, x60.f_2.d, 0.0F, 0.0F, 13);
            b2_2 amountRowMeasurePolicy = z1_2.a(amountArrangement, topAlignment, composerImpl, 6);
            int amountRowKeyHash = composerImpl.H();
            g2_2 amountRowLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedAmountRowModifier = androidx.compose.ui.c.c(amountRowModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(amountRowMeasurePolicy, composerImpl, setMeasurePolicy);
            l4_2.a(amountRowLocalMap, composerImpl, setLocalMap);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), amountRowKeyHash)) {
                i1.b_2.d(amountRowKeyHash, composerImpl, amountRowKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedAmountRowModifier, composerImpl, setModifier);
            androidx.compose.ui.e_2 amountTextModifier = k0_2.c(emptyModifier);
            x1_2 amountTextStyle = x60.j_2.a_2.b.a.b;
            // From here on actualModifier is the empty modifier; the divider sizing and the
            // restart callback both receive it after a full pass.
            actualModifier = emptyModifier;
            c6_2.b(formattedBalance, amountTextModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, amountTextStyle, composerImpl, 0, 0, 65532);
            composerImpl.V(true);
            composerImpl.V(true);
            composerImpl.M(-321330467);
            // The divider is emitted after the column's V(true), so it sits inside the outer row.
            // It is padded with x60.f_2.f horizontally and x60.f_2.b vertically, and drawn with
            // 0.5 and color w0_2.c.
            if (showDivider) {
                androidx.compose.ui.e_2 dividerModifier = androidx.compose.foundation.layout.f_2.d(actualModifier, x60.f_2.r);
                float verticalPadding = x60.f_2.b;
                float horizontalPadding = x60.f_2.f;
                ec0.o_2.a(androidx.compose.foundation.layout.e_2.f(dividerModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), (float) 0.5, w0_2.c, composerImpl, 432,
                        0);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        p2_2 scope = composerImpl.X();
        // Only a non-null scope gets a BalanceItemContent, and it is built with actualModifier and
        // the original changed value, not dirty.
        if (scope != null) {
            scope.d = new BalanceItemContent(actualModifier, balance, showDivider, changed);
        }
    }
}
