/*
 * Holds an access token string with an optional expiry status and answers whether the token stays
 * valid for a given span. Equality, hashing and text all cover both fields. LockUseCase compares
 * tokens with this equals and by status class, and LockStateSuspendFunction calls isValidFor(0)
 * when it decides whether to lock.
 */
package app.security;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class AccessToken {
    public final String value;
    public final TokenExpiryStatus status;

    public AccessToken() {
        // Goes to the bridge constructor with null and mask 3. Since 3 & 2 is 2, the token gets an
        // empty value and a null status.
        this(null, 3);
    }

    /**
     * The value must be non-null or the Intrinsics check throws, but status may be null.
     */
    public AccessToken(String value, TokenExpiryStatus status) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.status = status;
    }

    // Default-argument bridge: the value is always empty, bit 2 of the mask leaves the status unset
    public AccessToken(TokenExpiryStatus.Expired expired, int i) {
        this("", (i & 2) != 0 ? null : expired);
    }

    // True only for a refreshed token that is still valid the given number of seconds from now
    public final boolean isValidFor(long seconds) {
        TokenExpiryStatus current = this.status;
        TokenExpiryStatus.Refreshed refreshed = null;
        if (current instanceof TokenExpiryStatus.Refreshed) {
            refreshed = (TokenExpiryStatus.Refreshed) current;
        }
        if (refreshed != null) {
            ChronoZonedDateTime expiresAt = refreshed.expiresAt;
            // The comparison is strict: with expiresAt 60 s ahead, isValidFor(30) is true and
            // isValidFor(60) is false. A null or Expired status falls through to false.
            if (expiresAt != null && expiresAt.isAfter(ZonedDateTime.now().plusSeconds(seconds))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccessToken)) {
            return false;
        }
        AccessToken other = (AccessToken) o;
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31 multiplier, and a null status adds 0, which matches the null-safe equals.
        int i = this.value.hashCode() * 31;
        TokenExpiryStatus s = this.status;
        return i + (s == null ? 0 : s.hashCode());
    }

    @Override
    public final String toString() {
        return "AccessToken(value=" + this.value + ", status=" + this.status + ")";
    }
}
