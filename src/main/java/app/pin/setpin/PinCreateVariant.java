/*
 * Describes where PIN creation was started, in the app or during onboarding, each with an enforced
 * flag that PinCreateState reads to choose texts, back action and whether the step can be skipped.
 * Both are value types: equals requires the same class and flag, and hashCode is Boolean.hashCode
 * of the flag, 1231 for true and 1237 for false.
 */
package app.pin.setpin;

public interface PinCreateVariant {
    final class AppVariant implements PinCreateVariant {
        public final boolean enforced;

        public AppVariant(final boolean enforced) {
            this.enforced = enforced;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PinCreateVariant.AppVariant)) {
                return false;
            }
            return this.enforced == ((PinCreateVariant.AppVariant) other).enforced;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.enforced);
        }

        @Override
        public String toString() {
            return "App(enforced=" + this.enforced + ")";
        }
    }

    final class OnboardingVariant implements PinCreateVariant {
        public final boolean enforced;

        public OnboardingVariant(final boolean enforced) {
            this.enforced = enforced;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PinCreateVariant.OnboardingVariant)) {
                return false;
            }
            return this.enforced == ((PinCreateVariant.OnboardingVariant) other).enforced;
        }

        @Override
        public int hashCode() {
            // OnboardingVariant(true) and AppVariant(true) share hash 1231 but stay unequal,
            // because equals checks the class first.
            return Boolean.hashCode(this.enforced);
        }

        @Override
        public String toString() {
            return "Onboarding(enforced=" + this.enforced + ")";
        }
    }

}
