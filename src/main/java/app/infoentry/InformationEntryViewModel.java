package app.infoentry;

import message.ErrorMessage;

import mk0.j1_2;
import mk0.x0_2;

import screen.ScreenHeader;

/**
 * State and click handlers that InformationEntryScreen reads and calls.
 */
public interface InformationEntryViewModel {
    ScreenHeader getHeader();

    x0_2 getLoadingState();

    j1_2<ErrorMessage> getToastError();

    void onBackButtonClicked();

    void onContinueButtonClicked();

    void onLinkButtonClicked();
}
