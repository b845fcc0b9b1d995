/*
 * Composes a back-button screen as a Compose function: one column holding
 * LoadingIndicatorKt.LoadingIndicator, the description text and a ClickableButton that calls
 * onBackButtonClicked and shows CancelButtonContent.cancelButtonContent. A bitmask built from the
 * two arguments lets the whole body be skipped when both report unchanged. After the body, a
 * BackButtonScreenLambda is stored on the scope returned by X, so the same call can be repeated
 * with the same arguments.
 */
package app.ui.screens2;

import ah0.i0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.ui.compose.ClickableButtonHost;
import app.ui.compose.LoadingIndicatorKt;
import app.ui.theme.AppColors;
import app.ui.theme.Dimens;
import app.theme.Typography;

import j2.c6_2;

import j4.x1_2;

import l2.g2_2;
import l2.k_2;
import l2.l4_2;
import l2.n_2;
import l2.p2_2;

import oh0.a_2;

import q1.s_2;
import q1.u_2;

import u4.h_2;

import y3.d0_2$a;
import y3.g_2;
import y3.g_2$a_2$a;

public final class BackButtonScreen {

    public static void content(String description, a_2<i0_2> onBackButtonClicked, k_2 composer, int changed) {
        ph0.k_2.h(description, "description");
        ph0.k_2.h(onBackButtonClicked, "onBackButtonClicked");
        n_2 composerImpl = composer.h(1333742380);
        // Each argument gets two bits: description sets 4 when L returns true and 2 otherwise, and
        // the callback sets 32 when z returns true and 16 otherwise. With changed 0 and both
        // checks false, dirty is 2|16 = 18.
        int dirty = changed | (composerImpl.L(description) ? 4 : 2) | (composerImpl.z(onBackButtonClicked) ? 32 : 16);
        // Mask 19 keeps bits 1, 2 and 16, so the body is skipped only when bit 1 is clear, both
        // arguments took their false bits (as in dirty 18) and i() also holds. A new description
        // gives 4|16 = 20, and 20 & 19 = 16, so the column is rebuilt.
        if ((dirty & 19) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.e_2.g(
                    androidx.compose.foundation.layout.f_2.b(androidx.compose.ui.e_2.a_2.a, 0f, Dimens.minContentHeight, 1),
                    0f, 0f, 0f, Dimens.screenBottomPadding, 7);
            u_2 columnPolicy = s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            int compositeKeyHash = composerImpl.H();
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(modifier, composerImpl);
            g_2.o0.getClass();
            d0_2$a nodeFactory = g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(columnPolicy, composerImpl, g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = g_2.a_2.j;
            // The composite key hash is written when S is set or when it differs from x(), so an
            // unchanged hash is not written again.
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, g_2.a_2.d_4);
            HorizontalAlignElement alignElement = new HorizontalAlignElement(y2.c.a_2.n);
            float bottomSpacing = Dimens.largeSpacing;
            LoadingIndicatorKt.LoadingIndicator(androidx.compose.foundation.layout.e_2.g(alignElement, 0f, Dimens.mediumSpacing, 0f, bottomSpacing, 5), 0f, composerImpl, 0, 2);
            long textColor = AppColors.colorSlot24;
            x1_2 textStyle = Typography.HeadingStyles.largeHeading.weights.regular.textStyle;
            FillElement fillWidth = androidx.compose.foundation.layout.f_2.a;
            // dirty & 14 keeps only the description's bits (2, 4, 8), because description is this
            // call's first argument.
            c6_2.b(description, androidx.compose.foundation.layout.e_2.g(fillWidth, 0f, 0f, 0f, bottomSpacing, 7), textColor, 0L, 0L, null,
                    new h_2(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 14, 0, 65016);
            // dirty >> 3 moves the callback's bits 16 and 32 down to 2 and 4, its first-argument
            // slot here. For example, dirty 20 gives 20 >> 3 = 2, and 2 & 14 = 2.
            ClickableButtonHost.ClickableButton(onBackButtonClicked,
                    androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.e_2.g(fillWidth, 0f, 0f, 0f, Dimens.buttonBottomPadding, 7), Dimens.buttonHeight),
                    false, null, null, null, null, CancelButtonContent.cancelButtonContent, composerImpl, (dirty >> 3 & 14) | 0x6000000, 252);
            composerImpl.V(true);
        }

        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new BackButtonScreenLambda(description, onBackButtonClicked, changed);
        }
    }
}
