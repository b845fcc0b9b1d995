/*
 * Advances focus through the OTP digit inputs. Each watcher knows its own index and the last
 * index, and after a single-character insert it focuses the next input held by
 * OneTimePasswordFragment.
 */
package app.otp;

import android.text.Editable;
import android.text.TextWatcher;

import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;
import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OtpTextWatcher implements TextWatcher {
    public final OneTimePasswordFragment fragment;
    public final int position;
    public final int lastPosition;

    public OtpTextWatcher(OneTimePasswordFragment fragment, int position, int lastPosition) {
        this.fragment = fragment;
        this.position = position;
        this.lastPosition = lastPosition;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only count 1 advances: typing "5" does, while a deletion (count 0) or a four-digit paste
        // (count 4) leaves focus where it is.
        if (count != 1) {
            return;
        }
        OneTimePasswordFragment fragment = this.fragment;
        // getClass() makes a null fragment throw NullPointerException here.
        fragment.getClass();
        int position = this.position;
        // Moves focus to the next input unless this is the last one
        if (position != this.lastPosition) {
            List<OtpInputEditText> otpInputs = fragment.otpInputs;
            // otpInputs must be assigned before any text changes; otherwise
            // UninitializedPropertyAccessException is thrown.
            if (otpInputs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("otpInputs");
                throw null;
            }
            // With position 2 and lastPosition 5, focus moves to index 3.
            otpInputs.get(position + 1).requestFocus();
        }
    }
}
