/*
 * ErrorMessage implementation that is not retryable and has no message text or funding source. It
 * supplies resource ids for a frame colour, a checkmark icon, a common empty-state description and
 * a preferences-applied title. Its button text comes from the interface's default implementation.
 */
package app.ui.lambdas;

import fi.eventbrokers.sporttipassimobile.R;
import errors.ErrorMessage;
import paymentfailure.FundingSource;

public final class EmptyState implements ErrorMessage {

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    public FundingSource getFundingSource() {
        return null;
    }

    @Override
    public int getFrameState() {
        return R.color.actionLightOkDarkest;
    }

    @Override
    public int getDescription() {
        return R.string.common_empty;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_checkmark_circle;
    }

    @Override
    public Integer getTitle() {
        // The title is boxed because the interface returns a nullable Integer here, while the
        // description returns a plain int.
        return Integer.valueOf(R.string.user_preferences_applied_to_discovery);
    }

    @Override
    public Integer getButtonText() {
        return ErrorMessage.DefaultImpls.getButtonText(this);
    }
}
