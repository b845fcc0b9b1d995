/*
 * Watches the first OTP field so that a whole code typed or pasted into it is spread across all
 * the fields. Longer text is cut back to its first character in that field. A six-character string
 * is instead cleared from the field and handed to fillOtpFromSequence.
 */
package app.otp2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import databinding.ScreenOnetimepasswordBinding;

import java.util.NoSuchElementException;

public final class OtpCodeWatcher implements TextWatcher {
    public final BaseOtpFragment fragment;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        String code;
        // A null Editable is treated like empty text, and the watcher then does nothing.
        if (s != null) {
            code = s.toString();
        } else {
            code = null;
        }
        if (code != null && code.length() != 0) {
            int length = code.length();
            BaseOtpFragment fragment = this.fragment;
            // Trace for "12": the length is over 1, so otpInput1 becomes "1". The length is not 6,
            // so nothing else happens.
            if (length > 1) {
                ScreenOnetimepasswordBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView codeInput = binding.otpInput1;
                if (code.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                // Later checks still use the full string held in code, not the shortened field
                // text.
                codeInput.setText(String.valueOf(code.charAt(0)));
            }
            // Trace for "123456": otpInput1 is first set to "1" above, then cleared here, and
            // fillOtpFromSequence gets all six characters. Lengths 7 and up only get the
            // truncation.
            if (code.length() == 6) {
                ScreenOnetimepasswordBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The first field is cleared before the fill, so the fill starts from an empty
                // field and not from the leftover first character.
                Editable text = binding.otpInput1.getText();
                if (text != null) {
                    text.clear();
                }
                fragment.fillOtpFromSequence(code);
                return;
            }
        }
    }

    public OtpCodeWatcher(BaseOtpFragment baseOtpFragment) {
        this.fragment = baseOtpFragment;
    }
}
