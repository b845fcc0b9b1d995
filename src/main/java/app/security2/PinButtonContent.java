/*
 * Holds two t2.e_2 wrappers, changePinButton and forgotPinButton, each around a stateless
 * singleton that draws one IconTextButton. The two bodies differ only in icon and title string.
 * Both build their modifier from Dimens.spacingLarge and Dimens.spacingSmall and use the small
 * heading style.
 */
package app.security2;

import app.components.IconTextButton;
import app.theme.Dimens;
import app.theme.Typography;

import fi.eventbrokers.sporttipassimobile.R;

import oh0.p_2;

public final class PinButtonContent {
    public static final t2.e_2 changePinButton = new t2.e_2(-684946537, false, ChangePinButtonContent.instance);
    public static final t2.e_2 forgotPinButton = new t2.e_2(-1603976754, false, ForgotPinButtonContent.instance);

    public static final class ChangePinButtonContent implements p_2 {
        public static final ChangePinButtonContent instance = new ChangePinButtonContent();

        @Override
        public final Object y(Object o, Object o1) {
            l2.k_2 composer = (l2.k_2) o;
            // When the flag argument's low two bits equal 2 and composer.i() is true, only
            // composer.F() runs and no button is drawn; a flag value of 3, for example, always
            // draws.
            if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
                composer.F();
            } else {
                float small = Dimens.spacingSmall;
                float large = Dimens.spacingLarge;
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.e_2.d(androidx.compose.ui.e_2.a_2.a, large, small);
                // Shield-lock icon with the change-PIN title, and a null fifth argument.
                IconTextButton.Render(modifier, R.drawable.ic_shield_lock, R.string.security_change_pin_button_title, Typography.HeadingStyles.smallHeading.a.b, null, composer, 0);
            }
            return ah0.i0_2.a;
        }
    }

    public static final class ForgotPinButtonContent implements p_2 {
        public static final ForgotPinButtonContent instance = new ForgotPinButtonContent();

        @Override
        public final Object y(Object o, Object o1) {
            l2.k_2 composer = (l2.k_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
                composer.F();
            } else {
                float small = Dimens.spacingSmall;
                float large = Dimens.spacingLarge;
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.e_2.d(androidx.compose.ui.e_2.a_2.a, large, small);
                // Question-mark icon with the forgot-PIN title; otherwise identical to
                // ChangePinButtonContent.
                IconTextButton.Render(modifier, R.drawable.ic_question_mark_outline, R.string.security_forgot_pin_button_title, Typography.HeadingStyles.smallHeading.a.b, null, composer, 0);
            }
            return ah0.i0_2.a;
        }
    }
}
