/*
 * Composes an error screen: a full-width column arranged by q1.b_2.e passes error as the second
 * argument to CountryDropdown.countryDropdown, then places a ClickableButton that calls
 * onButtonClicked and shows RetryButtonContent.retryButtonContent. The same dirty-bit scheme as
 * BackButtonScreen.content decides whether the body is skipped. Afterwards, a
 * ShowCodeToPayDispatchLambda built from changed, 1, error and onButtonClicked is stored on the
 * scope returned by X.
 */
package app.ui.screens2;

import ah0.i0_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.errors.ErrorMessage;
import app.payment.qrcode.ShowCodeToPayDispatchLambda;
import app.ui.compose.ClickableButtonHost;
import app.ui.compose.CountryDropdown;
import app.ui.theme.Dimens;

import l2.g2_2;
import l2.k_2;
import l2.l4_2;
import l2.n_2;
import l2.p2_2;

import oh0.a_2;

import q1.b_2$c;
import q1.s_2;
import q1.u_2;

import y3.d0_2$a;
import y3.g_2;
import y3.g_2$a_2$a;

public final class ErrorScreen {

    public static void content(ErrorMessage error, a_2<i0_2> onButtonClicked, k_2 composer, int changed) {
        ph0.k_2.h(error, "error");
        ph0.k_2.h(onButtonClicked, "onButtonClicked");
        n_2 composerImpl = composer.h(-445945375);
        // error takes bit 2 or 4 and onButtonClicked takes bit 16 or 32; with changed 0 and both
        // checks false, dirty is 18 and the skip test below can pass.
        int dirty = (composerImpl.z(error) ? 4 : 2) | changed | (composerImpl.z(onButtonClicked) ? 32 : 16);
        if ((dirty & 19) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            b_2$c verticalArrangement = q1.b_2.e;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.e_2.g(
                    androidx.compose.foundation.layout.f_2.b(androidx.compose.ui.e_2.a_2.a, 0f, Dimens.minContentHeight, 1),
                    0f, 0f, 0f, Dimens.screenBottomPadding, 7);
            androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.f_2.a;
            // Unlike in BackButtonScreen, the column modifier also has fillWidth chained on with
            // n.
            androidx.compose.ui.e_2 columnModifier = modifier.n(fillWidth);
            u_2 columnPolicy = s_2.a(verticalArrangement, y2.c.a_2.m, composerImpl, 6);
            int compositeKeyHash = composerImpl.H();
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(columnModifier, composerImpl);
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
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, g_2.a_2.d_4);
            // dirty << 3 & 112 lifts error's bits 2 and 4 to 16 and 32, the slot of
            // countryDropdown's second argument. For example, dirty 20 gives 160, and 160 & 112 =
            // 32.
            CountryDropdown.countryDropdown(null, error, null, 1, false, null, false, false, null, composerImpl, (dirty << 3 & 112) | 0xc00, 0x1f5);
            // The button takes the callback's bits through dirty >> 3 & 14, so dirty 36 gives 4.
            // fillWidth is reused here with a HorizontalAlignElement chained on.
            ClickableButtonHost.ClickableButton(onButtonClicked,
                    androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.e_2.g(fillWidth.n(new HorizontalAlignElement(y2.c.a_2.n)), 0f, Dimens.mediumSpacing, 0f, 0f, 13), Dimens.buttonHeight),
                    false, null, null, null, null, RetryButtonContent.retryButtonContent, composerImpl, (dirty >> 3 & 14) | 0x6000000, 252);
            composerImpl.V(true);
        }

        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ShowCodeToPayDispatchLambda(changed, 1, error, onButtonClicked);
        }
    }
}
