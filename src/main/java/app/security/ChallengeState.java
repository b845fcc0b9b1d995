/*
 * Two-case state for a challenge: Available carries the purpose and the ChallengeResponse, and
 * NotAvailable carries nothing and offers a shared INSTANCE. Each variant defines equals and
 * hashCode over its own data, so states compare by value.
 */
package app.security;

import app.biometric.ChallengeResponse;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChallengeState
{
    public static final class Available extends ChallengeState
    {
        public final ChallengeUseCase.ChallengePurpose purpose;
        public final ChallengeResponse challengeResponse;

        /**
         * Both arguments must be non-null or the Intrinsics checks throw.
         */
        public Available(final ChallengeUseCase.ChallengePurpose purpose, final ChallengeResponse challengeResponse) {
            Intrinsics.checkNotNullParameter(purpose, "purpose");
            Intrinsics.checkNotNullParameter(challengeResponse, "challengeResponse");
            this.purpose = purpose;
            this.challengeResponse = challengeResponse;
        }

        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChallengeState.Available)) {
                return false;
            }
            final app.security.ChallengeState.Available available = (app.security.ChallengeState.Available)o;
            // purpose is compared by reference with ==, and the response with the null-safe
            // Intrinsics.areEqual.
            return this.purpose == available.purpose && Intrinsics.areEqual(this.challengeResponse, available.challengeResponse);
        }

        public final int hashCode() {
            // Equals 31 * purpose hash + response hash, so equal Available values hash alike.
            return this.challengeResponse.hashCode() + this.purpose.hashCode() * 31;
        }

        public final String toString() {
            final StringBuilder sb = new StringBuilder("Available(purpose=");
            sb.append(this.purpose);
            sb.append(", challengeResponse=");
            sb.append(this.challengeResponse);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class NotAvailable extends ChallengeState
    {
        public static final app.security.ChallengeState.NotAvailable INSTANCE;

        static {
            INSTANCE = new app.security.ChallengeState.NotAvailable();
        }

        public final boolean equals(final Object o) {
            // Any NotAvailable object equals INSTANCE, not only the singleton itself, and the
            // fixed hash below keeps hashCode consistent with that.
            return this == o || o instanceof app.security.ChallengeState.NotAvailable;
        }

        public final int hashCode() {
            return -976203484;
        }

        public final String toString() {
            return "NotAvailable";
        }
    }
}
