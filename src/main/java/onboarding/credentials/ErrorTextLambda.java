/*
 * Draws the sheet's error slot. When no error is set it draws nothing; otherwise it passes the
 * message and the int style to CountryDropdown.countryDropdown with the error padding applied.
 */
package onboarding.credentials;

import app.error.ErrorMessage;
import app.theme.Dimens;
import app.ui.compose.CountryDropdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextLambda implements Function2 {
    public final ErrorMessage message;
    public final int textStyle;

    public ErrorTextLambda(ErrorMessage errorMessage, int textStyle) {
        message = errorMessage;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            ErrorMessage errorMessage = message;
            // A null message leaves the slot empty, so the sheet shows no error text.
            if (errorMessage != null) {
                CountryDropdown.countryDropdown(androidx.compose.foundation.layout.e_2.c(androidx.compose.ui.e_2.a_2.a,
                        Dimens.errorPadding), errorMessage, textStyle, 1, false, null, false, false, null, composer,
                        3072, 496);
            }
        }
        return Unit.INSTANCE;
    }
}
