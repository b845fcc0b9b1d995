package app.otp;

import androidx.fragment.app.t_2;

import app.payment6.OtpResult;

import d3.d0_2;

import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l2.s1_2;

public final class OtpFragmentCallback implements Function1 {
    public final int type;
    public final Object target;
    public OtpFragmentCallback(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    // Hands the OTP result to the parent as a fragment result
                    t_2 fragment = (OneTimePasswordFragment) this.target;
                    OtpResult otpResult = (OtpResult) obj;
                    Intrinsics.checkNotNullParameter(otpResult, "it");
                    // The same key is removed from the parent manager's m_2 just before the new
                    // result is published under it.
                    fragment.getParentFragmentManager().m_2.remove("ARGUMENT_OTP_RESULT");
                    // The parent must read these exact keys. Status and data are passed as given
                    // from the result.
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>("ARGUMENT_OTP_RESULT_STATUS", otpResult.status);
                    pairs[1] = new Pair<>("ARGUMENT_OTP_RESULT_DATA", otpResult.data);
                    androidx.fragment.app.f0_2.a(fragment, "ARGUMENT_OTP_RESULT", c6.b_2.a(pairs));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    s1_2 focusedState = (s1_2) this.target;
                    d0_2 focusState = (d0_2) obj;
                    Intrinsics.checkNotNullParameter(focusState, "focusState");
                    // Each focus event overwrites the stored flag, so it always holds the latest
                    // focus state.
                    focusedState.setValue(Boolean.valueOf(focusState.a()));
                    return Unit.INSTANCE;
                }
            default:
                androidx.compose.ui.layout.y_2.a_2.u((androidx.compose.ui.layout.y_2.a_2) obj, (androidx.compose.ui.layout.y_2) this.target, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
