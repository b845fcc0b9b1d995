package app.otp;

import app.common2.Event;
import app.otp2.IxsaLorProvider;
import app.payment6.OtpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import logging.AppLogger;

/**
 * Handles a successful OTP action: logs it, posts a SUCCESS result whose bundle
 * is built by the view model's delegate and runs the view model's success callback.
 */
public final class OtpActionSuccessHandler implements Function1<Object, Unit> {
    public final String actionName;

    public final OtpViewModel viewModel;
    public OtpActionSuccessHandler(String str, OtpViewModel otpViewModel) {
        this.actionName = str;
        this.viewModel = otpViewModel;
    }

    /**
     * The result is written before onSuccess runs. delegate must already be set by
     * onArgumentsReceived; otherwise this throws and nothing is posted.
     */
    @Override
    public Unit invoke(Object value) {
        AppLogger.INSTANCE.log("launchAction().Success(" + value + ")");
        OtpViewModel otpViewModel = this.viewModel;
        MutableLiveData resultData = otpViewModel.resultEvent;
        IxsaLorProvider ixsaLorProvider = otpViewModel.delegate;
        if (ixsaLorProvider != null) {
            // The bundle contents come entirely from the delegate, built from the success value.
            OtpResult otpResult = new OtpResult(OtpResult.Status.SUCCESS, ixsaLorProvider.createBundle(value));
            resultData.setValue(new Event(otpResult));
            otpViewModel.onSuccess.invoke();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("delegate");
        throw null;
    }
}
