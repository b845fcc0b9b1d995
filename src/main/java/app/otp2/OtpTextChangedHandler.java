package app.otp2;

import ah0.i0_2;

import app.otp.InputTransform;

import app.collections.z_2;

import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

import java.util.Collection;
import java.util.List;

/**
 * Runs on every text change in an OTP field. It pushes the joined code into pendingInput only once
 * all fields are filled.
 */
public final class OtpTextChangedHandler implements oh0.r_2 {
    public final BaseOtpFragment fragment;

    @Override
    public final Object i(Object obj, Object obj1, Object obj2, Object obj3) {
        List otpInputs = this.fragment.otpInputs;
        if (otpInputs == null) {
            ph0.k_2.n("otpInputs");
            throw null;
        }
        Iterable iterable = otpInputs;
        // Only submit once every input field holds a character.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (OtpInputEditText it : (Iterable<OtpInputEditText>) iterable) {
                CharSequence charSequence2 = it.getText();
                if (!(charSequence2 != null && charSequence2.length() > 0)) {
                    return i0_2.a;
                }
            }
        }
        OtpViewModel otpViewModel = (OtpViewModel) this.fragment.getViewModel();
        List otpInputs2 = this.fragment.otpInputs;
        if (otpInputs2 == null) {
            ph0.k_2.n("otpInputs");
            throw null;
        }
        // Joins the fields in list order with an empty separator, each mapped by
        // InputTransform(1). An empty otpInputs list submits an empty string.
        String input = z_2.R((Iterable) otpInputs2, "", null, null, new InputTransform(1), 30);
        // Logs a fixed message only, never the entered code.
        rn0.a_2.a.a("Input received");
        otpViewModel.pendingInput.j(input);
        return i0_2.a;
    }

    public OtpTextChangedHandler(BaseOtpFragment baseOtpFragment) {
        this.fragment = baseOtpFragment;
    }
}
