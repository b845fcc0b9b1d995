/*
 * Composes, with Compose, a section showing a site name, a label and price row, and the payment
 * list. PriceSection places a padded column inside ContentBox, and its content lambda calls
 * SiteNameText, PriceRow and PaymentMethodList in that order. Each function follows one frame:
 * call h with a fixed integer, fold per-argument results of L or z into a dirty mask, run the body
 * or call F(), then give the scope from X() a restart lambda built from the original arguments.
 * PriceRow builds its row and optional price column by hand with paired D/V and M/V calls.
 */
package app.payment4;

import ah0.i0_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import common.GapKt;

import app.ui.compose.ContentBoxKt;

import i1.x2_2;

import j2.c6_2;

import java.util.List;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import paymentdetails.PaymentEntry;

import q1.b2_2;
import q1.c1_2;
import q1.z1_2;

import app.theme.AppTypography;
import theme.Dimens;
import theme.TypographyLocals;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class PriceSectionKt {
    public static final void PriceSection(final String siteName, final String label, final String price, final List<PaymentEntry> payments, final boolean isLoading, l2.k_2 composer, int changed) {
        ph0.k_2.h(siteName, "siteName");
        l2.n_2 composerImpl = composer.h(-1353619865);
        // isLoading is not part of the skip check
        int dirty = (composerImpl.L(siteName) ? 4 : 2) | changed | (composerImpl.L(label) ? 32 : 16)
                | (composerImpl.L(price) ? 256 : 128) | (composerImpl.z(payments) ? 2048 : 1024);
        // The mask 0x2493 keeps bit 0 and bits 1, 4, 7, 10 and 13, and 9362 is that set without
        // bit 0. With the arguments giving 2, 16, 128 and 1024 and bit 13 set in changed, the
        // masked value is 2+16+128+1024+8192 = 9362, and i() then decides. Nothing is added for
        // isLoading, so bit 13 can only come from changed; a 4 for siteName drops bit 1 and forces
        // the body.
        if ((dirty & 0x2493) != 9362 || !composerImpl.i()) {
            float topPadding = Dimens.sectionTopPadding;
            // The content lambda, wrapped by t2.f_2.b under a fixed integer, captures all five
            // arguments, so isLoading reaches PaymentMethodList even though it adds nothing to
            // dirty.
            ContentBoxKt.ContentBox(48, 0, androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0F, topPadding, 0.0F, 0.0F, 13), composerImpl, t2.f_2.b(1768719046, new oh0.p_2() {
                @Override
                public final Object y(Object composerArg, Object changedArg) {
                    l2.k_2 columnComposer = (l2.k_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !columnComposer.i()) {
                        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.c(androidx.compose.ui.e_2.a_2.a, Dimens.contentPadding);
                        q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, columnComposer, 0);
                        int keyHash = columnComposer.H();
                        g2_2 localMap = columnComposer.o();
                        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(paddedModifier, columnComposer);
                        d0_2$a nodeFactory = y3.g_2.a_2.b_5;
                        // If j() returns null, e3.d_2.e() runs and throw null raises a
                        // NullPointerException, so no column is emitted.
                        if (columnComposer.j() == null) {
                            e3.d_2.e();
                            throw null;
                        }
                        columnComposer.D();
                        if (columnComposer.f()) {
                            columnComposer.A(nodeFactory);
                        } else {
                            columnComposer.p();
                        }
                        l4_2.a(columnPolicy, columnComposer, y3.g_2.a_2.g_4);
                        l4_2.a(localMap, columnComposer, y3.g_2.a_2.f_4);
                        g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
                        // The key hash goes through x2_2.c only when f() is true or x() differs
                        // from keyHash, so an equal value is not written again.
                        if (columnComposer.f() || !ph0.k_2.c(columnComposer.x(), keyHash)) {
                            x2_2.c(keyHash, columnComposer, keyHash, setKeyHash);
                        }
                        l4_2.a(materializedModifier, columnComposer, y3.g_2.a_2.d_4);
                        PriceSectionKt.SiteNameText(siteName, columnComposer, 0);
                        PriceSectionKt.PriceRow(label, price, columnComposer, 0);
                        PaymentMethodListKt.PaymentMethodList(payments, isLoading, columnComposer, 0);
                        columnComposer.s();
                    } else {
                        columnComposer.F();
                    }
                    return i0_2.a;
                }
            }, composerImpl));
        } else {
            composerImpl.F();
        }
        // X() runs on both paths, and the restart lambda receives the caller's changed value, not
        // dirty.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PriceSectionRestartLambda(siteName, label, price, payments, isLoading, changed);
        }
    }

    public static final void SiteNameText(final String siteName, l2.k_2 composer, final int changed) {
        l2.n_2 composerImpl = composer.h(-18417732);
        // Only siteName adds to dirty; masked with 3, the value 2 (bit 1 set, bit 0 clear)
        // together with i() returning true takes the F() path.
        int dirty = changed | (composerImpl.L(siteName) ? 4 : 2);
        if ((dirty & 3) != 2 || !composerImpl.i()) {
            // dirty & 0xe forwards only the siteName bits to c6_2.b, and the style is titleLarge
            // from the AppTypography read from LocalAppTypography.
            c6_2.b(siteName, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(TypographyLocals.LocalAppTypography)).titleLarge, composerImpl, dirty & 0xe, 0, 65534);
        } else {
            composerImpl.F();
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new SiteNameTextRestartLambda(siteName, changed);
        }
    }

    public static final void PriceRow(final String label, final String price, l2.k_2 composer, final int changed) {
        l2.n_2 composerImpl = composer.h(89516368);
        // Label adds 4 or 2 and price adds 32 or 16; 0x13 keeps bits 0, 1 and 4, so 18 means label
        // gave 2, price gave 16 and bit 0 is clear, and then i() decides.
        int dirty = (composerImpl.L(label) ? 4 : 2) | changed | (composerImpl.L(price) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composerImpl.i()) {
            // Nothing to show when both texts are missing
            if (label == null && price == null) {
                // The early exit still calls X() and stores an EmptyPriceRowRestartLambda with the
                // same arguments, so both exits end the same way while no row is emitted.
                p2_2 earlyScope = composerImpl.X();
                if (earlyScope != null) {
                    earlyScope.d = new EmptyPriceRowRestartLambda(label, price, changed);
                    return;
                }
                return;
            }
            float topPadding = Dimens.contentPadding;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13);
            c1_2 intrinsicSize = c1_2.Min;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.c.a(paddedModifier)
                    .n(androidx.compose.foundation.layout.f_2.a);
            b2_2 rowPolicy = z1_2.a(q1.b_2.g, y2.c.a_2.l, composerImpl, 54);
            int rowKeyHash = composerImpl.H();
            g2_2 rowLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedRow = androidx.compose.ui.c.c(rowModifier, composerImpl);
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            // The four setters are kept in locals so the nested price column reuses them together
            // with nodeFactory.
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(rowPolicy, composerImpl, setMeasurePolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(rowLocalMap, composerImpl, setLocalMap);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), rowKeyHash)) {
                i1.b_2.d(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(materializedRow, composerImpl, setModifier);
            // Each optional child sits between M with its own fixed integer and V(false), keeping
            // the label and price branches in separate brackets.
            composerImpl.M(-864928041);
            if (label != null) {
                if (!(1.0F > 0.0)) {
                    r1.a_2.a("invalid weight; must be greater than zero");
                }
                // LayoutWeightElement(1.0F, true) gives the label the width left over after the
                // gap and the price column.
                c6_2.b(label, new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(TypographyLocals.LocalAppTypography)).bodyLarge, composerImpl, dirty & 0xe, 0, 65532);
            }
            composerImpl.V(false);
            // The gap is emitted whether or not either text is null, so a lone label or a lone
            // price still has the spacing beside it.
            GapKt.Gap(androidx.compose.foundation.layout.f_2.l(modifierCompanion, Dimens.itemSpacing), composerImpl);
            composerImpl.M(-864918618);
            if (price != null) {
                // The price column stacks the payment_remote_vat_included string in labelLarge
                // over the price in headlineMedium, both aligned by HorizontalAlignElement with
                // endAlignment.
                q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
                int columnKeyHash = composerImpl.H();
                g2_2 columnLocalMap = composerImpl.P();
                androidx.compose.ui.e_2 materializedColumn = androidx.compose.ui.c.c(modifierCompanion, composerImpl);
                composerImpl.D();
                if (composerImpl.S) {
                    composerImpl.A(nodeFactory);
                } else {
                    composerImpl.p();
                }
                l4_2.a(columnPolicy, composerImpl, setMeasurePolicy);
                l4_2.a(columnLocalMap, composerImpl, setLocalMap);
                if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), columnKeyHash)) {
                    i1.b_2.d(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                l4_2.a(materializedColumn, composerImpl, setModifier);
                y2.e_2.a_2 endAlignment = y2.c.a_2.o;
                c6_2.b(e4.f_2.a(fi.eventbrokers.sporttipassimobile.R.string.payment_remote_vat_included, composerImpl), new HorizontalAlignElement(endAlignment), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(TypographyLocals.LocalAppTypography)).labelLarge, composerImpl, 0, 0, 65532);
                c6_2.b(price, new HorizontalAlignElement(endAlignment), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(TypographyLocals.LocalAppTypography)).headlineMedium, composerImpl, 0, 0, 65532);
                // This V(true) matches the column's D(), the next V(false) matches the M before
                // the price check, and the last V(true) matches the row's D(); dropping or
                // reordering any of them unbalances the calls.
                composerImpl.V(true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        } else {
            composerImpl.F();
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PriceRowRestartLambda(label, price, changed);
        }
    }
}
