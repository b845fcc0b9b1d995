/*
 * Runnable that writes one character of a code into one OTP field. It takes the character at
 * charIndex, focuses the field, and sets that character as the field's text.
 */
package app.otp2;

import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

public final class SetCharRunnable implements Runnable {
    public final CharSequence text;
    public final int charIndex;
    public final OtpInputEditText input;

    @Override // java.lang.Runnable
    public final void run() {
        // charIndex must be less than the text length, or charAt throws
        // StringIndexOutOfBoundsException.
        String val = String.valueOf(this.text.charAt(this.charIndex));
        this.input.requestFocus();
        this.input.setText(val);
    }

    public SetCharRunnable(CharSequence charSequence, int i, OtpInputEditText otpInputEditText) {
        this.text = charSequence;
        this.charIndex = i;
        this.input = otpInputEditText;
    }
}
