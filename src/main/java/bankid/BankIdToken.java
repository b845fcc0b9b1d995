/*
 * Wraps a BankID proof token string as an OnboardingToken, with value equality on that string.
 */
package bankid;

import java.util.Objects;

import onboarding.OnboardingToken;

/**
 * BankId proof token.
 */
public final class BankIdToken implements OnboardingToken {
    public final String token;

    public BankIdToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankIdToken)) return false;

        BankIdToken that = (BankIdToken) other;

        return Objects.equals(token, that.token);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null token; equals handles null through Objects.equals.
        return token.hashCode();
    }

    @Override
    public final String toString() {
        // The raw token string appears in the toString output.
        return "BankIdToken(token=" + token + ")";
    }
}
