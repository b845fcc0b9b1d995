/*
 * A posted task that moves focus to one OTP input and empties it, and it shows the keyboard first
 * when index is the last position in the fragment's otpInputs.
 */
package app.otp;

import android.text.Editable;

import fi.velriria.mobile.common.view.ViewUtilsKt;
import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;
import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Focuses an OTP input and clears its text; for the last input it also calls showKeyboard.
 */
public final class OtpFocusClearRunnable implements Runnable{
    public final int index;
    public final OneTimePasswordFragment fragment;
    public final OtpInputEditText inputView;
    public OtpFocusClearRunnable(int index, OneTimePasswordFragment oneTimePasswordFragment,
                                 OtpInputEditText otpInputEditText ){
        this.index = index;
        this.fragment = oneTimePasswordFragment;
        this.inputView = otpInputEditText;

    }

    @Override
    public void run() {
        List<OtpInputEditText> layoutInputs = fragment.otpInputs;
        // otpInputs is null until the fragment sets it, so running earlier throws an
        // uninitialized-property exception.
        if (layoutInputs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("otpInputs");
            throw null;
        }
        // E.g. with four inputs, only index 3 shows the keyboard.
        if (this.index == layoutInputs.size() - 1) {
            ViewUtilsKt.showKeyboard(this.inputView);
        }
        this.inputView.requestFocus();
        Editable text = this.inputView.getText();
        // getText may return null; clear() edits the existing Editable in place.
        if (text != null) {
            text.clear();
        }
    }
}
