/*
 * Supplies a fixed ErrorMessage for a QR code payment connection problem. It has an alert icon, an
 * attention text colour and the connection-problem title and description strings, with no message
 * text, no funding source and no retry. PaymentStatusMapper.buildStatus returns a new instance for
 * offline, server timeout or generic client errors when isRetryable is true.
 */
package app.qrpayment;

import errors.ErrorMessage;
import paymentfailure.FundingSource;

import fi.eventbrokers.sporttipassimobile.R;

public final class KeepPollingStatus implements ErrorMessage {
    @Override
    public final Integer getButtonText() {
        return ErrorMessage.DefaultImpls.getButtonText(this);
    }

    @Override
    public final int getDescription() {
        return R.string.payment_qr_code_connection_problem_description;
    }

    @Override
    public final FundingSource getFundingSource() {
        return null;
    }

    @Override
    public final int getIcon() {
        return R.drawable.ic_alert_circle;
    }

    @Override
    public final String getMessage() {
        return null;
    }

    @Override
    public final int getTextColor() {
        return R.color.actionLightAttention;
    }

    @Override
    public final Integer getTitle() {
        return R.string.payment_qr_code_connection_problem_title;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final String toString() {
        return "Keep polling";
    }
}
