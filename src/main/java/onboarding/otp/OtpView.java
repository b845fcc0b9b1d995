/*
 * View contract adding showLoading and hideLoading to the base view and action interfaces.
 */
package onboarding.otp;

import ui.BaseView;
import ui.ViewActions;

public interface OtpView extends BaseView, ViewActions {
    void hideLoading();

    void showLoading();
}
