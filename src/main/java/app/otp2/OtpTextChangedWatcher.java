/*
 * TextWatcher that passes each onTextChanged call to the handler, with the positions boxed as
 * Integers. It ignores the before and after callbacks.
 */
package app.otp2;

import android.text.Editable;
import android.text.TextWatcher;

public final class OtpTextChangedWatcher implements TextWatcher {
    public final kotlin.jvm.functions.Function4 handler;

    public OtpTextChangedWatcher(OtpTextChangedHandler handler) {
        this.handler = handler;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // The argument order (text, start, before, count) is what the handler receives. The
        // handler reads only the fields, not these arguments.
        this.handler.invoke(text, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }
}
