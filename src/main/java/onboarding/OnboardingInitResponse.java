/*
 * Immutable holder for the token and step list returned when onboarding starts, compared by value.
 * equals uses a null-safe comparison, but hashCode reads both fields without a guard, so hashing
 * needs both non-null. toString prints the steps as they are and routes the token through
 * OneTimeToken.toString.
 */
package onboarding;

import java.util.List;
import app.secrets.OneTimeToken;

public final class OnboardingInitResponse {
    public final List<OnboardingStep> steps;
    public final String token;

    public OnboardingInitResponse(String token, List<OnboardingStep> steps) {
        this.steps = steps;
        this.token = token;
    }

    public OnboardingInitResponse() {
        // This constructor always throws a NullPointerException, because throw null does; only the
        // two-argument constructor yields an instance.
        throw null;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnboardingInitResponse) {
                OnboardingInitResponse onboardingInitResponse = (OnboardingInitResponse) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.steps, onboardingInitResponse.steps) && kotlin.jvm.internal.Intrinsics.areEqual(this.token, onboardingInitResponse.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a token hash of 3 and a steps hash of 2 give 3 + 2*31 = 65.
        return this.token.hashCode() + (this.steps.hashCode() * 31);
    }

    public final String toString() {
        return "OnboardingInitResponse(steps=" + this.steps + ", token=" + OneTimeToken.toString(this.token) + ")";
    }
}
