/*
 * Runs after any text change in the OTP fields. It submits the code only when every field holds at
 * least one character. The field texts are joined in list order with no separator, each passed
 * through InputTransform(1), and the result is written to the view model's pendingInput. That
 * value is the String half that the loginDataMerger pair waits for.
 */
package app.otp2;

import kotlin.Unit;

import app.otp.InputTransform;

import kotlin.collections.CollectionsKt;

import fi.velriria.mobile.otp.v2.view.OtpInputEditText;

import java.util.Collection;
import java.util.List;

public final class OtpTextChangedHandler implements kotlin.jvm.functions.Function4 {
    public final BaseOtpFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        List otpInputs = this.fragment.otpInputs;
        if (otpInputs == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("otpInputs");
            throw null;
        }
        Iterable iterable = otpInputs;
        // Only submit once every input field holds a character.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (OtpInputEditText it : (Iterable<OtpInputEditText>) iterable) {
                CharSequence charSequence2 = it.getText();
                if (!(charSequence2 != null && charSequence2.length() > 0)) {
                    return Unit.INSTANCE;
                }
            }
        }
        OtpViewModel otpViewModel = (OtpViewModel) this.fragment.getViewModel();
        List otpInputs2 = this.fragment.otpInputs;
        if (otpInputs2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("otpInputs");
            throw null;
        }
        // A limit of -1 means the "..." truncation marker never appears. With six filled fields,
        // the result is the six transformed texts joined in order.
        String input = CollectionsKt.joinToString((Iterable) otpInputs2, "", "", "", -1, "...", new InputTransform(1));
        timber.log.Timber.Forest.d("Input received", new Object[0]);
        // Setting pendingInput sends the value on to loginDataMerger, which emits once loginData
        // is also present.
        otpViewModel.pendingInput.setValue(input);
        return Unit.INSTANCE;
    }

    public OtpTextChangedHandler(BaseOtpFragment baseOtpFragment) {
        this.fragment = baseOtpFragment;
    }
}
