package app.otp.listener;

import app.otp.verification.OtpVerificationBinding;

import fi.velriria.mobile.common.view.error.ErrorView;

import paymentfailure.FundingSource;

/**
 * The error view's popup action on screen_onetimepassword_v2. The code step's errors (wrong code,
 * cooldown, ...) offer no popup action of a payment (top-up, roll back), so none is taken.
 */
public final class ErrorPopupActionListener implements ErrorView.ErrorPopupActionListener {
    public final OtpVerificationBinding binding;

    public ErrorPopupActionListener(OtpVerificationBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onPopupAction(FundingSource fundingSource) {
    }
}
