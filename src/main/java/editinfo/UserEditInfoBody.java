/*
 * Composable lambda body for the whole edit-info screen, drawn top to bottom: the OTP screen
 * driven by the shared OtpVerifyDelegate, a name header, the login-details section, and a card
 * holding the account-removal row. The user's update methods choose the header. A STRONG_AUTH
 * entry selects UserNameHeader with the Dalme Ria banner data and click callback. Otherwise
 * EditNameSection shows only the phone number and email. Each callback passes straight through to
 * the child that owns the matching control.
 */
package editinfo;

import ah0.Unit;
import androidx.compose.ui.e_2;
import app.auth.strong.DalmeRiaHandler;
import app.components.SectionCard;
import app.profile.OtpScreen;
import app.profile.OtpVerifyDelegate;
import app.theme.Dimens;
import fi.velriria.mobile.data.user.PersonalDataUpdateMethod;
import java.util.List;
import l2.Composer;
import oh0.Function0;
import oh0.Function2;

public final class UserEditInfoBody implements Function2 {
    public final String $emailAddress;
    public final String $emailLabel;
    public final boolean $isEmailUnverified;
    public final boolean $isPhoneUnverified;
    public final Function0<Unit> $onAccountRemoval;
    public final Function0<Unit> $onEditEmail;
    public final Function0<Unit> $onEditPhone;
    public final Function0<Unit> $onDalmeRiaClick;
    public final Function0<Unit> $onVerifyEmail;
    public final Function0<Unit> $onVerifyPhone;
    public final String $phoneLabel;
    public final String $phoneNumber;
    /**
     * Given to OtpScreen; this class only hands it on.
     */
    public final OtpVerifyDelegate $state;
    public final DalmeRiaHandler $dalmeRiaBannerData;
    /**
     * Scanned only for STRONG_AUTH, so order and duplicates do not matter, and an empty list falls
     * through to EditNameSection.
     */
    public final List<PersonalDataUpdateMethod> $userMethods;

    public UserEditInfoBody(OtpVerifyDelegate otpVerifyDelegate, List<? extends PersonalDataUpdateMethod> userMethods, String phoneNumber, String emailAddress, DalmeRiaHandler dalmeRiaHandler, Function0<Unit> onDalmeRiaClick, String phoneLabel, String emailLabel, boolean isPhoneUnverified, boolean isEmailUnverified, Function0<Unit> onEditPhone, Function0<Unit> onEditEmail, Function0<Unit> onVerifyPhone, Function0<Unit> onVerifyEmail, Function0<Unit> onAccountRemoval) {
        this.$state = otpVerifyDelegate;
        this.$userMethods = (List<PersonalDataUpdateMethod>) userMethods;
        this.$phoneNumber = phoneNumber;
        this.$emailAddress = emailAddress;
        this.$dalmeRiaBannerData = dalmeRiaHandler;
        this.$onDalmeRiaClick = onDalmeRiaClick;
        this.$phoneLabel = phoneLabel;
        this.$emailLabel = emailLabel;
        this.$isPhoneUnverified = isPhoneUnverified;
        this.$isEmailUnverified = isEmailUnverified;
        this.$onEditPhone = onEditPhone;
        this.$onEditEmail = onEditEmail;
        this.$onVerifyPhone = onVerifyPhone;
        this.$onVerifyEmail = onVerifyEmail;
        this.$onAccountRemoval = onAccountRemoval;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (((((Number) obj2).intValue() & 3) ^ 2) == 0 && composer.i()) {
            composer.F();
        } else {
            float bottomPadding = Dimens.spacingLarge;
            e_2.a_2 modifier = e_2.a_2.a;
            // OtpScreen gets spacingLarge of bottom padding and is drawn before the header in both
            // branches.
            OtpScreen.OtpScreen(androidx.compose.foundation.layout.e_2.g(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7), this.$state, composer, 0);
            // The strong-auth header is shown only when the user may update data via strong authentication
            boolean hasDalmeRia = false;
            // Stops at the first match; for example, a list holding two STRONG_AUTH entries ends
            // the loop on the first one.
            for (PersonalDataUpdateMethod method : this.$userMethods) {
                if (method == PersonalDataUpdateMethod.STRONG_AUTH) {
                    hasDalmeRia = true;
                    break;
                }
            }
            if (hasDalmeRia) {
                // Each branch opens with its own M key and closes with G, so the pairs stay
                // balanced in both arms.
                composer.M(-176196903);
                UserNameHeaders.UserNameHeader(null, this.$phoneNumber, this.$emailAddress, this.$dalmeRiaBannerData, this.$onDalmeRiaClick, composer, 0);
                composer.G();
            } else {
                composer.M(-176188933);
                EditNameSection.editNameSection(this.$phoneNumber, this.$emailAddress, composer, 0);
                composer.G();
            }
            e_2 loginDetailsModifier = androidx.compose.foundation.layout.e_2.g(modifier, 0.0f, Dimens.spacingExtraLarge, 0.0f, 0.0f, 13);
            // Receives the phone and email labels rather than the raw phoneNumber and emailAddress
            // given to the header, plus the four edit and verify callbacks.
            EditInfoScreens.loginDetailsSection(loginDetailsModifier, this.$phoneLabel, this.$emailLabel, this.$isPhoneUnverified, this.$isEmailUnverified, this.$onEditPhone, this.$onEditEmail, this.$onVerifyPhone, this.$onVerifyEmail, composer, 0);
            e_2 accountRemovalModifier = androidx.compose.foundation.layout.e_2.g(modifier, 0.0f, Dimens.spacingExtraLarge, 0.0f, 0.0f, 13);
            // The card content is built by t2.f_2.b from an AccountRemovalButtonContent, and
            // onAccountRemoval is the only value passed into it.
            SectionCard.SectionCard(accountRemovalModifier, null, t2.f_2.b(-131835166, new AccountRemovalButtonContent(this.$onAccountRemoval), composer), composer, 384, 2);
        }
        return Unit.a;
    }
}
