/*
 * Models the two screens of PIN creation as value objects: EnterNewPin for the first entry, and
 * RepeatPin, which carries the first PIN so the second entry can be compared against it.
 * EnterNewPin derives its title, subtitle, back action and skip flag once in its constructor from
 * the variant, while RepeatPin uses fixed values. Equality and hashing use only the constructor
 * arguments, so two states built from equal inputs compare equal and the derived fields are never
 * compared.
 */
package app.pin.setpin;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.backbutton.PinStateAction;
import app.backbutton.PinEntryViewState;

public interface PinCreateState extends PinEntryViewState {
    final class EnterNewPin implements PinCreateState {
        /**
         * Source of every derived field below; equals and hashCode look only at this.
         */
        public final PinCreateVariant variant;

        public final int titleRes;

        public final Integer subtitleRes;

        public final PinStateAction action;

        public final boolean skippable;

        /**
         * Each of the four derivations branches on the variant's class and throws
         * NoWhenBranchMatchedException for any other implementation, including a null variant. For
         * example, AppVariant(enforced=false) gives back action CLOSE, the app title and subtitle,
         * and skippable false. AppVariant(true) gives a null action. OnboardingVariant(false)
         * gives a null action, the onboarding strings and skippable true.
         */
        public EnterNewPin(final PinCreateVariant variant) {
            this.variant = variant;
            PinStateAction backAction;
            if (variant instanceof PinCreateVariant.AppVariant) {
                final PinCreateVariant.AppVariant appVariant = (PinCreateVariant.AppVariant) variant;
                backAction = appVariant.enforced ? null : PinStateAction.CLOSE;
            } else {
                if (!(variant instanceof PinCreateVariant.OnboardingVariant)) {
                    throw new NoWhenBranchMatchedException();
                }
                backAction = null;
            }
            this.action = backAction;
            int title;
            if (variant instanceof PinCreateVariant.AppVariant) {
                title = R.string.pin_create_pin_from_app_title;
            } else {
                if (!(variant instanceof PinCreateVariant.OnboardingVariant)) {
                    throw new NoWhenBranchMatchedException();
                }
                title = R.string.pin_create_pin_onboarding_title;
            }
            this.titleRes = title;
            Integer subtitle;
            if (variant instanceof PinCreateVariant.AppVariant) {
                subtitle = R.string.pin_create_pin_from_app_subtitle;
            } else {
                if (!(variant instanceof PinCreateVariant.OnboardingVariant)) {
                    throw new NoWhenBranchMatchedException();
                }
                subtitle = R.string.pin_create_pin_onboarding_subtitle;
            }
            this.subtitleRes = subtitle;
            // Only a non-enforced onboarding may be skipped.
            boolean canSkip = false;
            if (!(variant instanceof PinCreateVariant.AppVariant)) {
                if (!(variant instanceof PinCreateVariant.OnboardingVariant)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (!((PinCreateVariant.OnboardingVariant) variant).enforced) {
                    canSkip = true;
                }
            }
            this.skippable = canSkip;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PinCreateState.EnterNewPin)) {
                return false;
            }
            PinCreateState.EnterNewPin that = (PinCreateState.EnterNewPin) other;
            return Intrinsics.areEqual(this.variant, that.variant);
        }

        @Override
        public PinStateAction getAction() {
            return this.action;
        }

        @Override
        public Integer getIconRes() {
            return this.subtitleRes;
        }

        @Override
        public int getTitle() {
            return this.titleRes;
        }

        @Override
        public int hashCode() {
            // The variant is non-null here because the constructor throws for any value it cannot
            // match.
            return this.variant.hashCode();
        }

        @Override
        public boolean isEnabled() {
            return this.skippable;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public String toString() {
            return "EnterNewPin(variant=" + this.variant + ")";
        }
    }

    final class RepeatPin implements PinCreateState {
        public final PinCreateVariant variant;

        public final String oldPin;

        public final int titleRes;

        public final PinStateAction action;

        public RepeatPin(final PinCreateVariant variant, final String oldPin) {
            // Rejecting a null oldPin here lets hashCode call oldPin.hashCode() without a null
            // check.
            Intrinsics.checkNotNullParameter(oldPin, "oldPin");
            this.variant = variant;
            this.oldPin = oldPin;
            this.titleRes = R.string.pin_repeat_pin_title;
            // Back from the confirmation step is always GO_BACK, whatever the variant.
            this.action = PinStateAction.GO_BACK;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PinCreateState.RepeatPin)) {
                return false;
            }
            PinCreateState.RepeatPin that = (PinCreateState.RepeatPin) other;
            return Intrinsics.areEqual(this.variant, that.variant) ? Intrinsics.areEqual(this.oldPin, that.oldPin) : false;
        }

        @Override
        public PinStateAction getAction() {
            return this.action;
        }

        @Override
        public Integer getIconRes() {
            return null;
        }

        @Override
        public int getTitle() {
            return this.titleRes;
        }

        @Override
        public int hashCode() {
            // Combines the fields as oldPin.hashCode() + 31 * variant.hashCode(), which is
            // consistent with equals. For example, oldPin "1234" with AppVariant(false), which
            // hashes to 1237, gives 1509442 + 38347 = 1547789.
            return this.oldPin.hashCode() + this.variant.hashCode() * 0x1F;
        }

        @Override
        public boolean isEnabled() {
            // The confirmation step never reports itself as skippable, unlike EnterNewPin, whose
            // value comes from the variant.
            return false;
        }

        @Override
        public boolean isVisible() {
            return false;
        }

        @Override
        public String toString() {
            return "RepeatPin(variant=" + this.variant + ", oldPin=" + this.oldPin + ")";
        }
    }

}
