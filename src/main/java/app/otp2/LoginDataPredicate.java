/*
 * Returns TRUE only when the LoginData is an EmailLoginData. Any other subtype, or null, gives
 * FALSE.
 */
package app.otp2;

import app.payment6.LoginData;

public final class LoginDataPredicate implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf((LoginData) obj instanceof LoginData.EmailLoginData);
    }
}
