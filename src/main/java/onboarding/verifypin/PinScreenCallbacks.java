package onboarding.verifypin;

import w60.NavigationListener;
import w60.ScreenListener;

/**
 * PIN screen callbacks that add open and close events to the inherited listeners.
 */
public interface PinScreenCallbacks extends ScreenListener, NavigationListener {
    void onOpen();

    void onClose();
}
