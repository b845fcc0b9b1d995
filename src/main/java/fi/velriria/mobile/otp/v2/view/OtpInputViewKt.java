/*
 * Hands the backspace listener to the OTP field by calling its setListener.
 */
package fi.velriria.mobile.otp.v2.view;

public final class OtpInputViewKt {

    public static final void bindListener(OtpInputEditText otpInputEditText, OtpInputEditText.BackspaceListener backspaceListener) {
        otpInputEditText.setListener(backspaceListener);
    }
}
