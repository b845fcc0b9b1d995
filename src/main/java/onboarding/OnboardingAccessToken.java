/*
 * Wraps a non-null access token string as one kind of OnboardingToken, with equality and hash
 * based only on that string.
 */
package onboarding;

public final class OnboardingAccessToken implements OnboardingToken {
    public final String token;

    public OnboardingAccessToken(String token) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another OnboardingAccessToken can be equal, so an OnboardingRefreshToken holding
        // the same string never matches.
        if (!(other instanceof OnboardingAccessToken)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.token, ((OnboardingAccessToken) other).token);
    }

    public final int hashCode() {
        return this.token.hashCode();
    }

    public final String toString() {
        return androidx.datastore.preferences.protobuf.v0_2.b("OnboardingAccessToken(token=", this.token, ")");
    }
}
