/*
 * A TextWatcher that works only in onTextChanged, where it passes its four arguments unchanged to
 * the completion callback; the before and after hooks are empty.
 */
package app.otp;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function4;

/**
 * Forwards every text change to the OTP input callback.
 */
public final class OtpTextChangedWatcher implements TextWatcher {
    public final Function4 callback;

    public OtpTextChangedWatcher(OtpInputsCompletionCallback callback) {
        this.callback = callback;
    }

        @Override
        public void afterTextChanged(Editable editable){};
        @Override
        public void beforeTextChanged(CharSequence charSequence,int start,int count,int after){};

        @Override
        public void onTextChanged(CharSequence charSequence,int start,int before,int count){
            // Runs on every change, including text set from code, so the completion check follows
            // each fill.
            this.callback.invoke(charSequence,start,before,count);
        }

}
