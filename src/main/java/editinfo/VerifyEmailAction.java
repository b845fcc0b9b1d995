/*
 * Function reference that logs the call and starts email verification on the view model, using the
 * current user's email from userState.
 */
package editinfo;

import ah0.Unit;
import app.payment6.LoginData;
import app.payment6.VerificationType;
import domain.user.User;
import oh0.Function0;
import ph0.FunctionReferenceImpl;
import rn0.AppLogger;

public final class VerifyEmailAction extends FunctionReferenceImpl implements Function0 {

    public VerifyEmailAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        EditInfoViewModel editInfoViewModel = (EditInfoViewModel) this.b;
        AppLogger.instance.log("verifyEmail()");
        User user = (User) editInfoViewModel.userState.a.getValue();
        // A missing user and a null email both become an empty string, so startVerification always
        // gets a non-null address; the second EmailLoginData argument is null.
        editInfoViewModel.startVerification(new LoginData.EmailLoginData((user == null || user.email == null) ? "" : user.email, null), VerificationType.VERIFY_EMAIL);
        return Unit.a;
    }
}
