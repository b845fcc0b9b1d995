/*
 * A stateless singleton view state for the PIN-entry screen. It reports itself as disabled and
 * hidden, returns fixed string resources from getTitle and getIconRes, and always answers
 * getAction with the close action. Equality is decided by type alone.
 */
package app.pin;

import fi.eventbrokers.sporttipassimobile.R;

import app.backbutton.PinStateAction;
import app.backbutton.PinEntryViewState;

public final class EnterCurrentPin implements PinEntryViewState {
    /**
     * This is the shared instance. Because equals checks only the type and hashCode is constant,
     * callers can compare states with equals as well as by identity.
     */
    public static final EnterCurrentPin instance = new EnterCurrentPin();
    public static final PinStateAction closeAction = PinStateAction.CLOSE;
    /**
     * These two values are set once, in the static block below, from generated R string ids when
     * the class loads.
     */
    public static final int titleRes;
    public static final int subtitleRes;

    static {
        titleRes = R.string.pin_enter_to_manage_settings_title;
        subtitleRes = R.string.pin_enter_to_turn_off_protection_subtitle;
    }

    @Override // app.backbutton.PinEntryViewState
    public final boolean isEnabled() {
        return false;
    }

    @Override // app.backbutton.PinEntryViewState
    public final boolean isVisible() {
        return false;
    }

    @Override // app.backbutton.PinEntryViewState
    public final int getTitle() {
        return titleRes;
    }

    @Override // app.backbutton.PinEntryViewState
    public final Integer getIconRes() {
        return subtitleRes;
    }

    @Override // app.backbutton.PinEntryViewState
    public final PinStateAction getAction() {
        return closeAction;
    }

    /**
     * Any EnterCurrentPin equals any other, which matches the constant hash code below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EnterCurrentPin;
    }

    public final int hashCode() {
        return -314610214;
    }

    public final String toString() {
        return "EnterCurrentPin";
    }
}
