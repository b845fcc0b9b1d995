/*
 * Composable lambda body for the login-details card, which draws these parts in order: a phone
 * row, an optional unverified-phone banner, an email row, an optional unverified-email banner and
 * a caption tip. Tapping a row calls its change callback. Tapping a banner link calls the matching
 * verify callback through a handler object. That handler is rebuilt only when composer.L reports
 * the callback as changed or composer.x returns the Composer.a_2.a sentinel.
 */
package editinfo;

import ah0.Unit;
import androidx.compose.ui.e_2;
import app.profile.ClickableLinkTextKt;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.TextStyles;
import fi.eventbrokers.sporttipassimobile.R;
import j2.c6_2;
import l2.Composer;
import oh0.Function0;
import oh0.Function2;

public final class UserEditFieldsContent implements Function2 {
    public final String $email;
    public final boolean $isEmailUnverified;
    public final boolean $isPhoneUnverified;
    public final Function0<Unit> $onEmailChange;
    public final Function0<Unit> $onPhoneChange;
    public final Function0<Unit> $onVerifyEmail;
    public final Function0<Unit> $onVerifyPhone;
    public final String $phoneNumber;

    public UserEditFieldsContent(String phoneNumber, Function0<Unit> onPhoneChange, boolean isPhoneUnverified, Function0<Unit> onVerifyPhone, String email, Function0<Unit> onEmailChange, boolean isEmailUnverified, Function0<Unit> onVerifyEmail) {
        this.$phoneNumber = phoneNumber;
        this.$onPhoneChange = onPhoneChange;
        this.$isPhoneUnverified = isPhoneUnverified;
        this.$onVerifyPhone = onVerifyPhone;
        this.$email = email;
        this.$onEmailChange = onEmailChange;
        this.$isEmailUnverified = isEmailUnverified;
        this.$onVerifyEmail = onVerifyEmail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: a flags value of 6 gives 6 & 3 = 2 and 2 ^ 2 = 0, so when composer.i() is also
        // true only composer.F() runs and nothing is drawn; a value of 1 gives 1 ^ 2 = 3, so the
        // body is always drawn.
        if (((((Number) obj2).intValue() & 3) ^ 2) == 0 && composer.i()) {
            composer.F();
        } else {
            // The phone row comes first with no extra spacing; the email row below adds
            // spacingLarge above itself.
            EditInfoRows.EditInfoRow(R.string.user_edit_phone_title, this.$phoneNumber, null, false, this.$onPhoneChange, composer, 0, 12);
            // This M is matched by the G after the if block, so both run whether or not the banner
            // is drawn; keep the pair outside the branch so they stay balanced.
            composer.M(-1562537662);
            if (this.$isPhoneUnverified) {
                Function0<Unit> onVerifyPhone = this.$onVerifyPhone;
                // The banner sits spacingSmall below the phone row.
                e_2 phoneBannerModifier = androidx.compose.foundation.layout.e_2.g(e_2.a_2.a, 0.0f, Dimens.spacingSmall, 0.0f, 0.0f, 13);
                composer.M(-1562528744);
                boolean changed = composer.L(onVerifyPhone);
                Object remembered = composer.x();
                // A new PhoneVerifyClickHandler is created and passed to composer.r only when
                // composer.L reports onVerifyPhone changed or composer.x returns the sentinel;
                // otherwise the object from composer.x is reused.
                if (changed || remembered == Composer.a_2.a) {
                    remembered = new PhoneVerifyClickHandler(onVerifyPhone);
                    composer.r(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.G();
                ClickableLinkTextKt.LinkWithCloseIcon(phoneBannerModifier, R.string.profile_unverified_phone_number, R.string.profile_verify_phone_number, onClick, composer, 0, 0);
            }
            composer.G();
            EditInfoRows.EditInfoRow(R.string.user_edit_email_input, this.$email, androidx.compose.foundation.layout.e_2.g(e_2.a_2.a, 0.0f, Dimens.spacingLarge, 0.0f, 0.0f, 13), false, this.$onEmailChange, composer, 0, 8);
            composer.M(-1562518328);
            if (this.$isEmailUnverified) {
                Function0<Unit> onVerifyEmail = this.$onVerifyEmail;
                e_2 emailBannerModifier = androidx.compose.foundation.layout.e_2.g(e_2.a_2.a, 0.0f, Dimens.spacingSmall, 0.0f, 0.0f, 13);
                composer.M(-1562510030);
                boolean changed = composer.L(onVerifyEmail);
                Object remembered = composer.x();
                // Same reuse rule as the phone banner, keyed on onVerifyEmail and building an
                // EmailVerifyClickHandler.
                if (changed || remembered == Composer.a_2.a) {
                    remembered = new EmailVerifyClickHandler(onVerifyEmail);
                    composer.r(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.G();
                ClickableLinkTextKt.LinkWithCloseIcon(emailBannerModifier, R.string.profile_unverified_email, R.string.profile_verify_email, onClick, composer, 0, 0);
            }
            composer.G();
            e_2 tipModifier = androidx.compose.foundation.layout.e_2.g(e_2.a_2.a, 0.0f, Dimens.spacingMedium, 0.0f, 0.0f, 13);
            // The tip string is resolved through the composer and drawn in the captionMedium style
            // read from TextStyles.localTypography, spacingMedium below whatever row or banner
            // came last.
            String tip = e4.f_2.a(R.string.user_login_details_tip, composer);
            long unspecified = 0;
            c6_2.b(tip, tipModifier, unspecified, unspecified, unspecified, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.m(TextStyles.localTypography)).captionMedium, composer, 0, 0, 65532);
        }
        return Unit.a;
    }
}
