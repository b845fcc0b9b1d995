package app.profile;

import app.otp.OtpResult;

import observable.ObservableField;

/**
 * Holds the observable OTP result that the profile screen reads and sets after verification.
 */
public interface OtpVerifyDelegate {
    ObservableField<OtpResult> getOtpResult();

    void setOtpResult(OtpResult otpResult);
}
