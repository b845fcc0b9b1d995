/*
 * Read-only state of a PIN screen control: its flags, action, optional icon and title.
 */
package app.backbutton;

public interface PinEntryViewState {

    boolean isEnabled();

    PinStateAction getAction();

    boolean isVisible();

    Integer getIconRes();

    int getTitle();
}
