/*
 * Renders the payment status text for the code-to-pay state. The QR code resource chooses an
 * optional description and its text style, and a funding-source info line follows on every pass
 * that runs the body. Change flags for the column scope and the state decide whether the body
 * runs, and afterwards a CodeToPayStatusLambda holding the same state is stored so the method can
 * run again.
 */
package app.payment.qrcode;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.x1_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import l2.p2_2;

import app.payments.model.GetCodeResponse;
import app.qrpayment.PaymentState;
import domain.resource.Resource;
import app.theme.ColorPalette;
import theme.Spacing;
import app.theme.Typography;
import uiutil.TextStyleUtils;

public final class CodeToPayStatus {
    public static final void renderPaymentStatus(PaymentState.ShowCodeToPayState showCodeToPayState, l2.k_2 composer, int i) {
        Object obj;
        Intrinsics.checkNotNullParameter(showCodeToPayState, "showCodeToPayState");
        l2.n_2 composerImplStartRestartGroup = composer.h(-1584627596);
        q1.w_2 columnScope = q1.w_2.a;
        int flags;
        // The column scope is the static q1.w_2.a, yet it is still checked into bit group 6 as if
        // it were a parameter; the state uses group 48 with the values 32 or 16.
        if ((i & 6) == 0) {
            flags = (composerImplStartRestartGroup.L(columnScope) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composerImplStartRestartGroup.z(showCodeToPayState) ? 32 : 16;
        }
        // 18 is 2|16, so this matches only when both groups took their lower value and bit 0 is
        // clear; i() then decides whether the body is skipped.
        if ((flags & 19) == 18 && composerImplStartRestartGroup.i()) {
            composerImplStartRestartGroup.F();
        } else {
            Resource<GetCodeResponse> resource = showCodeToPayState.qrCodeResource;
            // Loading pairs the loading description with the primary text color, Error pairs the
            // error description with the error color, and Success pairs null, so on success only
            // the funding-source line is drawn.
            if (resource instanceof Resource.Loading) {
                obj = new Pair(Integer.valueOf(R.string.payment_qr_code_loading_description), TextStyleUtils.withColor(Typography.Styles.heading.small.style, ColorPalette.primaryText));
            } else if (resource instanceof Resource.Error) {
                obj = new Pair(Integer.valueOf(R.string.payment_qr_code_error_description), TextStyleUtils.withColor(Typography.Styles.heading.small.style, ColorPalette.errorText));
            } else {
                // Any Resource subtype other than these three throws NoWhenBranchMatchedException.
                if (!(resource instanceof Resource.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                obj = new Pair(null, TextStyleUtils.withColor(Typography.Styles.heading.small.style, ColorPalette.primaryText));
            }
            Pair pair = (Pair) obj;
            composerImplStartRestartGroup.M(-466849585);
            y2.e_2.a_2 centerHorizontally = y2.c.a_2.n;
            // The description is drawn only when the pair holds a string id, and it uses the style
            // carried in the pair.
            if (pair.getFirst() != null) {
                c6_2.b(e4.f_2.a(((Number) pair.getFirst()).intValue(), composerImplStartRestartGroup), androidx.compose.foundation.layout.e_2.g(columnScope.b(androidx.compose.foundation.layout.f_2.a, centerHorizontally), 0.0f, Spacing.medium, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, (x1_2) pair.getSecond(), composerImplStartRestartGroup, 0, 0, 65020);
            }
            composerImplStartRestartGroup.V(false);
            // Drawn whatever the resource state is, using the body large regular style rather than
            // the pair's style.
            c6_2.b(e4.f_2.a(R.string.payment_qr_code_funding_source_info, composerImplStartRestartGroup), androidx.compose.foundation.layout.e_2.g(columnScope.b(androidx.compose.foundation.layout.f_2.a, centerHorizontally), 0.0f, Spacing.medium, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, TextStyleUtils.defaultStyle(Typography.Styles.body.large.regular.style), composerImplStartRestartGroup, 0, 0, 65020);
        }
        p2_2 recomposeScopeEndRestartGroup = composerImplStartRestartGroup.X();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new CodeToPayStatusLambda(showCodeToPayState, i);
        }
    }
}
