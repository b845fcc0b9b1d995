/*
 * A posted task that focuses one OTP input and replaces its text with the single character found
 * in text at index.
 */
package app.otp;

import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

/**
 * Focuses an OTP input and fills it with the character at the given index.
 */
public final class OtpDigitFillRunnable implements Runnable {

    public final CharSequence text;
    public final OtpInputEditText inputView;
    public final int index;
    public OtpDigitFillRunnable(CharSequence charSequence, int index, OtpInputEditText otpInputEditText) {
        this.text = charSequence;
        this.index = index;
        this.inputView = otpInputEditText;
    }
    @Override
    public void run() {
        // index must be below the text length when this runs, or charAt throws; e.g. text "4821"
        // with index 2 sets "2".
        String charAt = String.valueOf(this.text.charAt(this.index));
        OtpInputEditText   editText = this.inputView;
        editText.requestFocus();
        editText.setText(charAt);
    }
}
