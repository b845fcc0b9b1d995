/*
 * Wraps a non-null refresh token string as one kind of OnboardingToken, with equality and hash
 * based only on that string.
 */
package onboarding;

public final class OnboardingRefreshToken implements OnboardingToken {
    public final String token;

    public OnboardingRefreshToken(String token) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another OnboardingRefreshToken can be equal, so an OnboardingAccessToken holding
        // the same string never matches.
        if (!(other instanceof OnboardingRefreshToken)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.token, ((OnboardingRefreshToken) other).token);
    }

    public final int hashCode() {
        return this.token.hashCode();
    }

    public final String toString() {
        return androidx.datastore.preferences.protobuf.v0_2.b("OnboardingRefreshToken(token=", this.token, ")");
    }
}
