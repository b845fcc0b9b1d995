/*
 * Describes the PIN entry state that asks for the current PIN. Its title is the pin_input_prompt
 * string, it is visible but not enabled, and it offers neither an action nor an icon. It holds no
 * state, so equals accepts any EnterCurrentPin, hashCode is a constant and toString gives the bare
 * name.
 */
package pin.unlock;

import app.backbutton.PinStateAction;
import app.backbutton.PinEntryViewState;

import fi.eventbrokers.sporttipassimobile.R;

public final class EnterCurrentPin implements PinEntryViewState {

    public static final EnterCurrentPin INSTANCE = new EnterCurrentPin();

    public static final int TITLE_RES = R.string.pin_input_prompt;

    public static final boolean IS_VISIBLE = true;

    @Override
    public final PinStateAction getAction() {
        return null;
    }

    @Override
    public final Integer getIconRes() {
        return null;
    }

    @Override
    public final int getTitle() {
        return TITLE_RES;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return IS_VISIBLE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterCurrentPin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -518665014;
    }

    @Override
    public final String toString() {
        return "EnterCurrentPin";
    }
}
