/*
 * Moves focus forward through the OTP fields as characters are typed. Each watcher knows its own
 * field's index in the fragment's otpInputs. A single-character insert moves focus to the next
 * field, or, on the last field, removes focus from that field.
 */
package app.otp2;

import android.text.Editable;
import android.text.TextWatcher;

import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

import java.util.List;

public final class OtpFocusWatcher implements TextWatcher {
    public final int index;
    public final BaseOtpFragment fragment;
    public final OtpInputEditText input;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int count) {
        // Only count == 1 matters: one character was inserted. Deleting a character (count 0) or
        // inserting several at once leaves focus where it is.
        if (count == 1) {
            List list = this.fragment.otpInputs;
            if (list == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("otpInputs");
                throw null;
            } else if (this.index != list.size() - 1) {
                List list2 = this.fragment.otpInputs;
                if (list2 != null) {
                    ((OtpInputEditText) list2.get(this.index + 1)).requestFocus();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("otpInputs");
                    throw null;
                }
            }
        }
        // This branch is reached only at the last index, because every other single-character case
        // has already returned above.
        if (count == 1) {
            List list3 = this.fragment.otpInputs;
            if (list3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("otpInputs");
                throw null;
            } else if (this.index == list3.size() - 1) {
                // With six fields, typing at index 5 clears focus from that field and does not
                // wrap around to index 0.
                this.input.clearFocus();
            }
        }
    }

    public OtpFocusWatcher(int i, BaseOtpFragment baseOtpFragment, OtpInputEditText otpInputEditText) {
        this.index = i;
        this.fragment = baseOtpFragment;
        this.input = otpInputEditText;
    }
}
