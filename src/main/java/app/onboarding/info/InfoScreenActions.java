/*
 * Button callbacks for the info screen, with back navigation coming from BackHandler.
 */
package app.onboarding.info;

import navigation.BackHandler;

public interface InfoScreenActions extends BackHandler {
    void onPrimaryButtonClicked();

    void onSecondaryButtonClicked();
}
