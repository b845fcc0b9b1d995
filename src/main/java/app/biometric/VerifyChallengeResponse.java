/*
 * Wraps a single token string as a value type with equality, hashing and text. The constructor
 * does no null check, so the token may be null.
 */
package app.biometric;


import app.secrets.OneTimeToken;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyChallengeResponse {
    public final String token;

    public VerifyChallengeResponse(String str) {
        this.token = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyChallengeResponse)) {
            return false;
        }
        VerifyChallengeResponse verifyChallengeResponse = (VerifyChallengeResponse) obj;
        // Intrinsics.areEqual compares by String.equals, and it treats two null tokens as equal.
        return Intrinsics.areEqual(this.token, verifyChallengeResponse.token);
    }

    public final int hashCode() {
        return this.token.hashCode();
    }

    public final String toString() {
        // The token is printed through OneTimeToken.toString, while equals and hashCode use the raw
        // stored value.
        return "VerifyChallengeResponse(token=" + OneTimeToken.toString(this.token) + ")";
    }
}
