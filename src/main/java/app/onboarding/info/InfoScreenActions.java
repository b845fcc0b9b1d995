package app.onboarding.info;

import app.navigation.BaseActions;

/**
 * Navigation used when a configuration gives a button no use case. It also handles going back.
 */
public interface InfoScreenActions extends BaseActions {
    void onPrimaryButtonClicked();

    void onSecondaryButtonClicked();
}
