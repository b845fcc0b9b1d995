/*
 * Immutable result of a successful verification: the token list, the user and the secrets status,
 * compared by value. Nothing checks the fields for null, but equals, hashCode and toString call
 * them directly, so all three must be non-null for these methods to work.
 */
package onboarding;

import java.util.List;
import app.biometric.SecretsStatus;
import domain.user.User;

public final class OnboardingVerifyResponse {
    public final List tokens;
    public final User user;
    public final SecretsStatus secretsStatus;

    public OnboardingVerifyResponse(List arrayList, User user, SecretsStatus secretsStatus) {
        this.tokens = arrayList;
        this.user = user;
        this.secretsStatus = secretsStatus;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnboardingVerifyResponse) {
                OnboardingVerifyResponse onboardingVerifyResponse = (OnboardingVerifyResponse) other;
                // equals is called on this object's fields, so a null field here throws instead of
                // comparing.
                if (this.tokens.equals(onboardingVerifyResponse.tokens) && this.user.equals(onboardingVerifyResponse.user) && this.secretsStatus.equals(onboardingVerifyResponse.secretsStatus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: tokens, user and secretsStatus hashes of 1, 2 and 3 give ((2 + 1*31)*31) + 3 =
        // 1026.
        return this.secretsStatus.hashCode() + ((this.user.hashCode() + (this.tokens.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "OnboardingVerifyResponse(tokens=" + this.tokens + ", user=" + this.user + ", secretsStatus=" + this.secretsStatus + ")";
    }
}
