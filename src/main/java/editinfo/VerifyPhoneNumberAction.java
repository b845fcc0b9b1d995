/*
 * Function reference that logs the call and starts phone verification on the view model, using the
 * current user's country code and phone number read from userState.
 */
package editinfo;

import ah0.Unit;
import app.payment6.LoginData;
import app.payment6.VerificationType;
import domain.user.User;
import oh0.Function0;
import ph0.FunctionReferenceImpl;
import rn0.AppLogger;

public final class VerifyPhoneNumberAction extends FunctionReferenceImpl implements Function0 {

    public VerifyPhoneNumberAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        EditInfoViewModel editInfoViewModel = (EditInfoViewModel) this.b;
        AppLogger.instance.log("verifyPhoneNumber()");
        User user = (User) editInfoViewModel.userState.a.getValue();
        // Starts empty and is replaced only when a user with a non-null phone number is present.
        String phoneNumber = "";
        // Each part falls back on its own: a user with a country code but a null number still
        // sends the code, with an empty number.
        String countryCode = (user == null || user.phoneCountryCode == null) ? "" : user.phoneCountryCode;
        User user2 = (User) editInfoViewModel.userState.a.getValue();
        if (user2 != null && user2.phoneNumber != null) {
            phoneNumber = user2.phoneNumber;
        }
        editInfoViewModel.startVerification(new LoginData.PhoneLoginData(countryCode, phoneNumber, null), VerificationType.VERIFY_PHONE);
        return Unit.a;
    }
}
