/*
 * PIN screen callbacks; PinEventForwarder calls onOpen on submit and onClose on biometry.
 */
package onboarding.verifypin;

import navigation.BackHandler;
import listeners.ScreenListener;

public interface PinScreenCallbacks extends ScreenListener, BackHandler {
    void onOpen();

    void onClose();
}
