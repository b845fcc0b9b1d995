/*
 * Does all its work in afterTextChanged and reads the text once as a String. Text of one character
 * is left alone. Longer text sets otpDigit1 to its first character, and text of exactly six
 * characters then also clears otpDigit1 and passes the whole text to fillInputs. Seven or more
 * characters keep only the first.
 */
package app.otp;

import android.text.Editable;
import android.text.TextWatcher;

import app.otp.verification.OtpVerificationBinding;

import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches the first OTP input: keeps only the first character of longer text
 * and spreads a six-character code over all inputs.
 */
public final class OtpPasteTextWatcher implements TextWatcher {
    public final OneTimePasswordFragment  fragment;

    public OtpPasteTextWatcher(OneTimePasswordFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void afterTextChanged (Editable editable){
        // input is a snapshot taken before any setText below, so the six-character check still
        // sees the pasted text.
        String input = editable != null ? editable.toString() : null;
        if (input != null) {
            if (!(input.length() == 0)) {
                if (input.length() > 1) {
                    OtpVerificationBinding binding = this.fragment.binding;
                    if (binding != null) {
                        if (input.length() == 0) {
                            throw new NoSuchElementException("Char sequence is empty.");
                        }
                        // E.g. a paste of "58" leaves "5"; a paste of "580213" sets "5", and the
                        // block below then clears it and fills all the inputs.
                        binding.otpDigit1.setText(String.valueOf(input.charAt(0)));
                    } else {
                        // binding is null until the fragment sets it, and in that case this
                        // throws.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                if (input.length() == 6) {
                    OtpVerificationBinding binding2 = this.fragment.binding;
                    if (binding2 != null) {
                        Editable text = binding2.otpDigit1.getText();
                        if (text != null) {
                            text.clear();
                        }
                        this.fragment.fillInputs(input);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {

    }
}
