/*
 * Describes a PIN screen's content: title and icon, optional text and secondary label resources,
 * and its primary and secondary actions.
 */
package app.backbutton;

import app.pin.biometry.PinAction;
import app.pin.biometry.SecondaryAction;

public interface PinUiModel {

    public interface ButtonAction {
    }

    int getIconRes();

    PinAction getPrimaryAction();

    Integer getSecondaryTextRes();

    SecondaryAction getSecondaryAction();

    Integer getText();

    int getTitle();
}
