/*
 * Callbacks from the strong-auth screen: a token on success, or an error message.
 */
package ixsalor;

import errors.ErrorMessage;
import listeners.ScreenListener;

public interface SetPinListener extends ScreenListener {

    void onPinEntered(String pin);

    void onPinChanged(ErrorMessage newError);
}
