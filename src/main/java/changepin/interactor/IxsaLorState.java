/*
 * Defines the three states of the PIN change flow: enter the current PIN, enter a new PIN, and
 * repeat the new PIN. EnterNewPin carries a one-time token, and RepeatPin carries that same token
 * plus the first entry of the new PIN. PinSecretHandler moves from EnterNewPin to RepeatPin, and
 * PinChangeAction later reads the token back out of RepeatPin. Each state fixes its own back
 * action and title resource. In every state isVisible and isEnabled return false and getIconRes
 * returns null.
 */
package changepin.interactor;

import androidx.datastore.preferences.protobuf.v0_2;

import app.backbutton.PinStateAction;
import app.backbutton.PinEntryViewState;

import app.secrets.OneTimeToken;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.internal.Intrinsics;

public interface IxsaLorState extends PinEntryViewState {
    /**
     * A singleton state: equality depends only on the type, and the hash is a constant.
     */
    final class EnterCurrentPin implements IxsaLorState {
        public static final IxsaLorState.EnterCurrentPin INSTANCE = new IxsaLorState.EnterCurrentPin();
        /**
         * CLOSE makes back leave the flow from this first step.
         */
        public static final PinStateAction action = PinStateAction.CLOSE;
        public static final int title;

        static {
            title = R.string.pin_enter_current_pin_title;
        }

        @Override
        public final boolean isVisible() {
            return false;
        }

        @Override
        public final PinStateAction getAction() {
            return action;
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
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IxsaLorState.EnterCurrentPin)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getTitle() {
            return title;
        }

        @Override
        public final int hashCode() {
            // A constant hash is consistent with the type-only equality used above.
            return 1444860748;
        }

        @Override
        public final String toString() {
            return "EnterCurrentPin";
        }
    }

    final class EnterNewPin implements IxsaLorState {
        /**
         * hashCode dereferences the token, so it must be non-null whenever this state is hashed.
         */
        public final String token;
        public final PinStateAction action;
        public final int title;

        /**
         * Unlike RepeatPin, the constructor does not check the token for null.
         */
        public EnterNewPin(String token) {
            this.token = token;
            // Back closes the flow here as well; there is no stepping back to the current-PIN
            // entry.
            action = PinStateAction.CLOSE;
            title = R.string.pin_enter_new_pin_title;
        }

        @Override
        public final boolean isVisible() {
            return false;
        }

        @Override
        public final PinStateAction getAction() {
            return action;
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
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IxsaLorState.EnterNewPin)) {
                return false;
            }
            IxsaLorState.EnterNewPin other = (IxsaLorState.EnterNewPin) o;
            // Equality depends on the token alone, because action and title are fixed for this
            // class.
            if (!Intrinsics.areEqual(token, other.token)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getTitle() {
            return title;
        }

        @Override
        public final int hashCode() {
            return token.hashCode();
        }

        @Override
        public final String toString() {
            // The token is formatted through OneTimeToken.toString rather than being appended
            // directly.
            return v0_2.b("EnterNewPin(token=", OneTimeToken.toString(token), ")");
        }
    }

    final class RepeatPin implements IxsaLorState {
        public final String token;
        /**
         * Holds the new PIN from the EnterNewPin step. PinSecretHandler compares the repeated
         * entry against it.
         */
        public final String oldPin;
        public final PinStateAction action;
        public final int title;

        public RepeatPin(String token, String oldPin) {
            // Only oldPin is checked for null; the token is not.
            Intrinsics.checkNotNullParameter(oldPin, "oldPin");
            this.token = token;
            this.oldPin = oldPin;
            // GO_BACK is used only in this state, so back returns to the earlier step instead of
            // closing the flow.
            action = PinStateAction.GO_BACK;
            title = R.string.pin_repeat_pin_title;
        }

        @Override
        public final boolean isVisible() {
            return false;
        }

        @Override
        public final PinStateAction getAction() {
            return action;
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
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IxsaLorState.RepeatPin)) {
                return false;
            }
            IxsaLorState.RepeatPin other = (IxsaLorState.RepeatPin) o;
            if (!Intrinsics.areEqual(token, other.token)) {
                return false;
            }
            // Two RepeatPin states are equal only when both the token and the stored PIN match.
            if (!Intrinsics.areEqual(oldPin, other.oldPin)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getTitle() {
            return title;
        }

        @Override
        public final int hashCode() {
            // For example, a token hash of 2 and an oldPin hash of 5 give 2 * 31 + 5 = 67.
            int result = token.hashCode() * 31;
            return oldPin.hashCode() + result;
        }

        @Override
        public final String toString() {
            // As in EnterNewPin, the token goes through OneTimeToken.toString.
            return "RepeatPin(token=" + OneTimeToken.toString(token) + ", oldPin=" + oldPin + ")";
        }
    }
}
