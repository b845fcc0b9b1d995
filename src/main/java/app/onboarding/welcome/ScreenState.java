/*
 * Two states for the welcome screen: the Loading singleton, and Welcome, which carries a non-null
 * WelcomeConfiguration. Both compare by value. Any two Loading objects are equal, and two Welcome
 * states are equal when their configurations are equal.
 */
package app.onboarding.welcome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenState {

    public static final class Loading extends ScreenState {
        public static final Loading INSTANCE = new Loading();

        @Override
        public final int hashCode() {
            // A constant hash is consistent because every Loading equals every other Loading.
            return 100497985;
        }

        @Override
        public final String toString() {
            return "Loading";
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof Loading);
        }
    }

    public static final class Welcome extends ScreenState {
        public final WelcomeConfiguration configuration;

        public Welcome(WelcomeConfiguration configuration) {
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            this.configuration = configuration;
        }

        @Override
        public final int hashCode() {
            // Equal configurations make Welcome states equal, so reusing the configuration's hash
            // keeps hash and equality in step.
            return this.configuration.hashCode();
        }

        @Override
        public final String toString() {
            return "Welcome(configuration=" + this.configuration + ")";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Welcome)) {
                return false;
            }
            return Intrinsics.areEqual(this.configuration, ((Welcome) other).configuration);
        }
    }
}
