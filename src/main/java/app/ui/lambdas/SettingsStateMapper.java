/*
 * Maps a User to a ShowDetails verification event that carries name, email and phone, plus flags
 * for whether email and phone verification should be offered. A null phone number is replaced by
 * an empty string before both the event and the check use it.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import domain.user.User;
import verification.VerificationEvent;

public final class SettingsStateMapper implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        User user = (User) arg;
        Intrinsics.checkNotNullParameter(user, "it");
        String email = user.email;
        String phone = user.phoneNumber;
        String phoneOrEmpty = phone == null ? "" : phone;
        String name = user.name;
        Boolean emailVerified = user.emailVerified;
        Boolean no = Boolean.FALSE;
        // Verification is only offered for values that are present but not yet verified
        boolean showEmailVerification = Intrinsics.areEqual(emailVerified, no) && !StringsKt.isBlank(email);
        // A verified flag of null does not equal FALSE, so it hides the option. A null phone
        // becomes "", which is blank, so this flag is false even when phoneNumberVerified is
        // false.
        boolean showPhoneVerification = Intrinsics.areEqual(user.phoneNumberVerified, no) && !StringsKt.isBlank(phoneOrEmpty);
        return new VerificationEvent.ShowDetails(name, email, phoneOrEmpty, showEmailVerification, showPhoneVerification);
    }
}
