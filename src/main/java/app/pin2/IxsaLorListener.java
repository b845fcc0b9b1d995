/*
 * Callbacks that report how PIN setup ended: a PIN was set, or setup was skipped.
 */
package app.pin2;

import listeners.ScreenListener;

public interface IxsaLorListener extends ScreenListener {
    void onPinSet();

    void onSkipped();
}
