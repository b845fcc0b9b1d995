/*
 * Serializable two-case status of an access token: Expired carries the ChallengeResponse, and
 * Refreshed carries the expiry time, which may be null. AccessToken.isValidFor treats only a
 * Refreshed status with a future expiresAt as valid, and LockUseCase keys on the status class.
 * LockUseCase.LockState.Locked can hold an Expired. Each case defines equals and hashCode over its
 * one field.
 */
package app.security;

import app.biometric.ChallengeResponse;
import java.io.Serializable;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public abstract class TokenExpiryStatus implements Serializable {
    public static final class Expired extends TokenExpiryStatus {
        public final ChallengeResponse challengeResponse;

        public Expired(ChallengeResponse challengeResponse) {
            super();
            // A null response throws before the field is set.
            Intrinsics.checkNotNullParameter(challengeResponse, "challengeResponse");
            this.challengeResponse = challengeResponse;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TokenExpiryStatus.Expired)) {
                return false;
            }
            TokenExpiryStatus.Expired other = (TokenExpiryStatus.Expired) o;
            if (!Intrinsics.areEqual(this.challengeResponse, other.challengeResponse)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A Locked that holds this status returns this same value from its hashCode.
            return this.challengeResponse.hashCode();
        }

        @Override
        public final String toString() {
            return "Expired(challengeResponse=" + this.challengeResponse + ")";
        }
    }

    public static final class Refreshed extends TokenExpiryStatus {
        public final ZonedDateTime expiresAt;

        public Refreshed(ZonedDateTime expiresAt) {
            // null is accepted, and with it isValidFor returns false for this status.
            this.expiresAt = expiresAt;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TokenExpiryStatus.Refreshed)) {
                return false;
            }
            TokenExpiryStatus.Refreshed other = (TokenExpiryStatus.Refreshed) o;
            if (!Intrinsics.areEqual(this.expiresAt, other.expiresAt)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            ZonedDateTime expiresAt = this.expiresAt;
            // A null expiry hashes to 0, matching the null-safe equals, so two Refreshed(null)
            // values are equal and hash alike.
            if (expiresAt == null) {
                return 0;
            }
            return expiresAt.hashCode();
        }

        @Override
        public final String toString() {
            return "Refreshed(expiresAt=" + this.expiresAt + ")";
        }
    }
}
