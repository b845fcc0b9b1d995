/*
 * Receives an OTP result bundle and rebuilds an OtpResult from its status and data entries. It
 * hands that result to the delegate and then navigates back through goBack. Both entries are
 * required. The result is stored before goBack is invoked, so the delegate already holds it by
 * then.
 */
package app.profile;

import android.os.Build;
import android.os.Bundle;

import app.payment6.OtpResult;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OtpResultHandler {

    public static Unit handleOtpResult(OtpVerifyDelegate otpVerifyDelegate, Function0 goBack, String requestKey, Bundle bundle) {
        Serializable statusValue;
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // From API 33 the typed getSerializable is used. Older releases use the untyped call and
        // keep the value only if it is an OtpResult.Status, so a value of the wrong type counts as
        // missing.
        if (Build.VERSION.SDK_INT >= 33) {
            statusValue = bundle.getSerializable("ARGUMENT_OTP_RESULT_STATUS", OtpResult.Status.class);
        } else {
            Serializable serializable = bundle.getSerializable("ARGUMENT_OTP_RESULT_STATUS");
            statusValue = serializable instanceof OtpResult.Status ? serializable : null;
        }
        if (statusValue == null) {
            throw new IllegalStateException("Required argument ARGUMENT_OTP_RESULT_STATUS missing");
        }
        OtpResult.Status status = (OtpResult.Status) statusValue;
        Bundle bundle2 = bundle.getBundle("ARGUMENT_OTP_RESULT_DATA");
        if (bundle2 == null) {
            throw new IllegalStateException("Required argument ARGUMENT_OTP_RESULT_DATA missing");
        }
        otpVerifyDelegate.setOtpResult(new OtpResult(status, bundle2));
        goBack.invoke();
        return Unit.INSTANCE;
    }
}
