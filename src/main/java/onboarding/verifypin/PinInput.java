/*
 * Declares EnterCurrentPin, a stateless singleton state for PIN entry. It reports the CLOSE
 * action, the prompt string as its title, isVisible true, isEnabled false and no icon.
 */
package onboarding.verifypin;

import fi.eventbrokers.sporttipassimobile.R;

import app.backbutton.PinEntryAction;
import app.backbutton.PinEntryViewState;

public interface PinInput extends PinEntryViewState {
    public static final class EnterCurrentPin implements PinInput {
        public static final EnterCurrentPin INSTANCE = new EnterCurrentPin();
        public static final PinEntryAction CLOSE_ACTION;
        /**
         * Holds the prompt string resource that getTitle returns.
         */
        public static final int isLoading;
        /**
         * Returned by isVisible; always true.
         */
        public static final boolean dismissable;

        static {
            CLOSE_ACTION = PinEntryAction.CLOSE;
            isLoading = R.string.pin_input_prompt;
            dismissable = true;
        }

        @Override
        public final PinEntryAction getAction() {
            return CLOSE_ACTION;
        }
        @Override
        public final int getTitle() {
            return isLoading;
        }
        @Override
        public final boolean isVisible() {
            return dismissable;
        }

        @Override
        public final boolean isEnabled() {
            return false;
        }
        @Override
        public final Integer getIconRes() {
            return null;
        }

        @Override
        public final String toString() {
            return "EnterCurrentPin";
        }

        @Override
        public final int hashCode() {
            return -823970253;
        }

        /**
         * Any EnterCurrentPin equals any other, which matches the constant hashCode.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EnterCurrentPin)) return false;
            return true;
        }
    }
}
