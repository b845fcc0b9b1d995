/*
 * The two states of PIN creation, as shown by the PIN-entry view. EnterNewPin is the first entry:
 * it has the onboarding title, no back action, and its skip option is enabled when skipEnabled is
 * true. RepeatPin holds the first PIN while the user types it again. It always offers GO_BACK,
 * uses the repeat title, and has skip disabled. PinSubmitUseCase moves from EnterNewPin to
 * RepeatPin after the first PIN and compares against oldPin on the second. Equality covers only
 * the constructor arguments, because every other property is fixed per class.
 */
package app.pin2;

import androidx.datastore.preferences.protobuf.v0_2;

import fi.eventbrokers.sporttipassimobile.R;

import app.backbutton.PinStateAction;
import app.backbutton.PinEntryViewState;

public interface PinScreenState extends PinEntryViewState {

  /** Entering a new PIN */
  final class EnterNewPin implements PinScreenState {
    /**
     * Exposed through isEnabled, which the view reads as whether skipping is offered.
     */
    public final boolean skipEnabled;

    public EnterNewPin(boolean skipEnabled) {
      this.skipEnabled = skipEnabled;
    }

    @Override public final int getTitle() {
      return R.string.pin_create_pin_onboarding_title;
    }

    @Override public final boolean isVisible() {
      return false;
    }

    @Override public final PinStateAction getAction() {
      return null;
    }

    /**
     * Only this state lets the user skip. RepeatPin always returns false.
     */
    @Override public final boolean isEnabled() {
      return skipEnabled;
    }

    @Override public final Integer getIconRes() {
      return R.string.pin_create_pin_onboarding_subtitle;
    }

    @Override public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof EnterNewPin)) return false;

      return skipEnabled == ((EnterNewPin) o).skipEnabled;
    }

    @Override public final int hashCode() {
      return Boolean.hashCode(skipEnabled);
    }

    @Override public final String toString() {
      return "EnterNewPin(skipEnabled=" + skipEnabled + ")";
    }
  }

  /** Repeating entered PIN for validation */
  final class RepeatPin implements PinScreenState {
    /**
     * The PIN from the first entry. The second entry must equal it before the PIN is stored.
     */
    public final String oldPin;
    public final PinStateAction action;
    public final int title;

    public RepeatPin(String oldPin) {
      // A null oldPin is rejected here with NullPointerException, so the equals and hashCode below
      // can dereference it without checks.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldPin, "oldPin");
      this.oldPin = oldPin;
      // The same for every RepeatPin, which is why equals and hashCode leave action and title out.
      this.action = PinStateAction.GO_BACK;
      this.title = R.string.pin_repeat_pin_title;
    }

    @Override public final int getTitle() {
      return title;
    }

    @Override public final boolean isVisible() {
      return false;
    }

    @Override public final PinStateAction getAction() {
      return action;
    }

    @Override public final boolean isEnabled() {
      return false;
    }

    @Override public final Integer getIconRes() {
      return null;
    }

    @Override public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RepeatPin)) return false;

      // Two RepeatPin states are equal exactly when their first PINs match. For example,
      // RepeatPin("1234") equals RepeatPin("1234") but not RepeatPin("4321").
      if (!oldPin.equals(((RepeatPin) o).oldPin)) return false;
      return true;
    }

    @Override public final int hashCode() {
      return oldPin.hashCode();
    }

    @Override public final String toString() {
      return v0_2.b("RepeatPin(oldPin=", oldPin, ")");
    }
  }
}
