/*
 * Defines the two steps of choosing a new PIN as view states: EnterNewPin for the first entry, and
 * RepeatPin, which carries that first entry so the second can be compared against it. Each state
 * supplies a title string resource and a navigation action, and both report themselves as disabled
 * and invisible.
 */
package app.resetpin.interactor;

import androidx.datastore.preferences.protobuf.v0_2;

import fi.eventbrokers.sporttipassimobile.R;

import app.backbutton.PinStateAction;
import app.backbutton.PinEntryViewState;

import kotlin.jvm.internal.Intrinsics;

public interface PinEntryState extends PinEntryViewState {

    public final class EnterNewPin implements PinEntryState {
        /**
         * One shared instance; the type has no fields, so every EnterNewPin is interchangeable.
         */
        public static final EnterNewPin instance = new EnterNewPin();

        public static final PinStateAction closeAction = PinStateAction.CLOSE;
        public static final int titleRes = R.string.pin_enter_new_pin_title;
        public static final Integer subtitleRes = Integer.valueOf(R.string.pin_create_pin_from_app_subtitle);

        @Override
        public PinStateAction getAction() {
            return closeAction;
        }

        @Override
        public Integer getIconRes()  {
            return subtitleRes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EnterNewPin)) {
                return false;
            }
            // Any other EnterNewPin counts as equal because the type holds no fields.
            return true;
        }

        @Override
        public int getTitle() {
            return titleRes;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals, which treats every EnterNewPin as equal.
            return -1828344653;
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public String toString() {
            return "EnterNewPin";
        }
    }

    public final class RepeatPin implements PinEntryState {
        /**
         * The PIN typed in the first step; equality and hashing depend on it alone.
         */
        public final String oldPin;
        public final PinStateAction navigationAction;
        public final int titleRes;

        public RepeatPin(String oldPin) {
            // A null PIN throws here, so oldPin is never null afterwards and hashCode can call it
            // directly.
            Intrinsics.checkNotNullParameter(oldPin, "oldPin");
            this.oldPin = oldPin;
            // This step's action is GO_BACK, while EnterNewPin uses CLOSE.
            this.navigationAction = PinStateAction.GO_BACK;
            this.titleRes = R.string.pin_repeat_pin_title;
        }

        @Override
        public Integer getIconRes() {
            return null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RepeatPin)) {
                return false;
            }
            RepeatPin repeatPin = (RepeatPin) obj;
            // Two RepeatPin states are equal only when they hold the same first-entry PIN:
            // RepeatPin("1234") equals another RepeatPin("1234") but not RepeatPin("4321").
            if (!Intrinsics.areEqual(this.oldPin, repeatPin.oldPin)) {
                return false;
            }
            return true;
        }

        @Override
        public PinStateAction getAction() {
            return this.navigationAction;
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public int getTitle() {
            return this.titleRes;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public int hashCode() {
            return this.oldPin.hashCode();
        }

        @Override
        public String toString() {
            return v0_2.b("RepeatPin(oldPin=", this.oldPin, ")");
        }
    }
}
