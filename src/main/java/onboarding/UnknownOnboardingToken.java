/*
 * Onboarding token of an unrecognised kind that keeps the raw token string, rejecting null at
 * construction. equals and hashCode follow the string alone.
 */
package onboarding;

public final class UnknownOnboardingToken implements OnboardingToken {
    public final String token;

    public UnknownOnboardingToken(String token) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UnknownOnboardingToken) && kotlin.jvm.internal.Intrinsics.areEqual(this.token, ((UnknownOnboardingToken) other).token);
    }

    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is UnknownToken, not the class name, and the token string is printed
        // as it is.
        return androidx.datastore.preferences.protobuf.v0_2.b("UnknownToken(token=", this.token, ")");
    }
}
