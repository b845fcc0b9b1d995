/*
 * An ErrorMessage made from plain message text, with a fixed colour and an alert-circle icon. It
 * is never blocking and names no funding source.
 */
package fi.velriria.mobile.merchantinfo;

import fi.eventbrokers.sporttipassimobile.R;

import errors.ErrorMessage;
import errors.FundingSource;

public final class MerchantInfoAlert implements ErrorMessage {

    public final String message;

    public MerchantInfoAlert(String message) {
        this.message = message;
    }

    @Override
    public FundingSource getFundingSource() {
        return null;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public Integer getOptionalResId() {
        // Takes the interface's default through DefaultImpls instead of supplying its own value.
        return ErrorMessage.DefaultImpls.getOptionalResId(this);
    }

    @Override
    public int getColor() {
        return R.color.brandLightFreshBlue;
    }

    @Override
    public int getDescription() {
        // 0 is not a valid Android resource id, so no description resource is given and the text
        // comes from getMessage.
        return 0;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_alert_circle;
    }

    @Override
    public Integer getTitle() {
        return 0;
    }
}
