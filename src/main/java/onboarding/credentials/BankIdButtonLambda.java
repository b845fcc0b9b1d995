/*
 * Renders the content of the send button as a two-argument function taking a composer and change
 * flags. When the flag given at construction is true it draws a loading indicator; otherwise it
 * draws the localized send label in the button text style.
 */
package onboarding.credentials;

import app.bankid.BankIdLoginButton;
import app.theme.Dimens;
import app.theme.Typography;
import app.ui.compose.LoadingIndicatorKt;

import f3.w0_2;

import j2.c6_2;

import j4.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankIdButtonLambda implements Function2 {
    public final boolean isBankId;

    public BankIdButtonLambda(boolean isBankId) {
        this.isBankId = isBankId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        // When the low two bits of the flags equal 2 and composer.i() returns true, only
        // composer.F() is called and nothing is drawn in this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else if (isBankId) {
            composer.M(-676467096);
            LoadingIndicatorKt.LoadingIndicator(null, Dimens.loaderSize, composer, 0, 1);
            composer.G();
        } else {
            composer.M(-676365261);
            BankIdLoginButton bankIdLoginButton = BankIdLoginButton.BANK_ID_BUTTON;
            String text = e4.f_2.a(fi.eventbrokers.sporttipassimobile.R.string.onboarding_send_button, composer);
            long color = w0_2.d;
            x1_2 textStyle = Typography.Body.styles.button;
            c6_2.b(text, null, color, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 384,
                    0, 65018);
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
