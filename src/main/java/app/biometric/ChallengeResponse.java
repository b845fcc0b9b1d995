/*
 * Describes a challenge by its id, an optional expiry time, a list of ChallengeOption values and
 * an attempt count. Equality, hashing and text are all built from these four final fields.
 */
package app.biometric;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.List;

public final class ChallengeResponse implements Serializable {
    public final String challengeId;
    public final ZonedDateTime validUntil;
    /**
     * Holds the caller's list by reference, so later changes to that list show through this object
     * and through its equals and hashCode.
     */
    public final List<ChallengeOption> options;
    public final int attempts;

    /**
     * challengeId and options must be non-null, while validUntil may be null.
     */
    public ChallengeResponse(String challengeId, ZonedDateTime zonedDateTime, List<? extends ChallengeOption> options, int attempts) {
        Intrinsics.checkNotNullParameter(challengeId, "challengeId");
        Intrinsics.checkNotNullParameter(options, "options");
        this.challengeId = challengeId;
        this.validUntil = zonedDateTime;
        this.options = (List<ChallengeOption>) options;
        this.attempts = attempts;
        options.contains(ChallengeOption.ECP256);
        options.contains(ChallengeOption.PIN);
        options.contains(ChallengeOption.STRONG_AUTH);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeResponse)) {
            return false;
        }
        ChallengeResponse challengeResponse = (ChallengeResponse) obj;
        // Fields are compared in the order challengeId, validUntil, options, attempts, stopping at
        // the first mismatch; two null expiries compare equal.
        return !Intrinsics.areEqual(this.challengeId, challengeResponse.challengeId) ? false : Intrinsics.areEqual(this.validUntil, challengeResponse.validUntil) ? Intrinsics.areEqual(this.options, challengeResponse.options) ? this.attempts == challengeResponse.attempts : false : false;
    }

    public final int hashCode() {
        // The seed is (the expiry hash, or 0 when validUntil is null, plus 31 times the id hash)
        // times 31. HashUtils.combineHash folds options into that seed with factor 31, and the
        // attempts hash is added last.
        return Integer.hashCode(this.attempts) + HashUtils.combineHash(this.options, ((this.validUntil == null ? 0 : this.validUntil.hashCode()) + (this.challengeId.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        return "ChallengeResponse(challengeId=" + this.challengeId + ", validUntil=" + this.validUntil + ", options=" + this.options + ", attempts=" + this.attempts + ")";
    }
}
