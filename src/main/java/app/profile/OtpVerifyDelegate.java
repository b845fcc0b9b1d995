/*
 * Holds the OTP result, observed as LiveData and replaced through setOtpResult.
 */
package app.profile;

import app.payment6.OtpResult;

import androidx.lifecycle.LiveData;

public interface OtpVerifyDelegate {
    LiveData<OtpResult> getOtpResult();

    void setOtpResult(OtpResult otpResult);
}
