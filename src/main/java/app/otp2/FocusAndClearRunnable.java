/*
 * Runnable that moves focus to one OTP input and clears its text. When that input is the last one
 * in the fragment's otpInputs list, it shows the keyboard first.
 */
package app.otp2;

import android.text.Editable;

import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

import java.util.List;

public final class FocusAndClearRunnable implements Runnable {
    public final int index;
    public final BaseOtpFragment fragment;
    public final OtpInputEditText input;

    @Override // java.lang.Runnable
    public final void run() {
        List list = this.fragment.otpInputs;
        if (list != null) {
            // Only the last index opens the keyboard. With six inputs, only index 5 calls
            // showKeyboard, and indices 0 to 4 just take focus and clear.
            if (this.index == list.size() - 1) {
                ViewUtilsKt.showKeyboard(this.input);
            }
            this.input.requestFocus();
            Editable text = this.input.getText();
            if (text != null) {
                text.clear();
                return;
            }
            return;
        }
        // Reached only when otpInputs has not been set yet. It throws the standard
        // uninitialized-property error.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("otpInputs");
        throw null;
    }

    public FocusAndClearRunnable(int i, BaseOtpFragment baseOtpFragment, OtpInputEditText otpInputEditText) {
        this.index = i;
        this.fragment = baseOtpFragment;
        this.input = otpInputEditText;
    }
}
