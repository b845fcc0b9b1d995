/*
 * Closed set of proofs an onboarding step can carry: the None singleton for no proof, and
 * SecretProof wrapping a token string. Both compare by value, so any None equals INSTANCE, and two
 * SecretProofs are equal when their tokens are.
 */
package onboarding;

import app.secrets.OneTimeToken;

public abstract class OnboardingProof {

    public static final class None extends OnboardingProof {
        public static final None INSTANCE = new None();

        public final boolean equals(Object other) {
            return this == other || (other instanceof None);
        }

        public final int hashCode() {
            // Every None is equal to every other, so one fixed constant keeps hashCode consistent
            // with equals.
            return -161333229;
        }

        public final String toString() {
            return "None";
        }
    }

    public static final class SecretProof extends OnboardingProof {
        public final String token;

        public SecretProof(String token) {
            this.token = token;
        }

        public final boolean equals(Object other) {
            if (this != other) {
                return (other instanceof SecretProof) && kotlin.jvm.internal.Intrinsics.areEqual(this.token, ((SecretProof) other).token);
            }
            return true;
        }

        public final int hashCode() {
            // The constructor doesn't check the token, so a null token makes this call throw.
            return this.token.hashCode();
        }

        public final String toString() {
            // The token is printed through OneTimeToken.toString rather than as it is.
            return androidx.datastore.preferences.protobuf.v0_2.b("SecretProof(token=", OneTimeToken.toString(this.token), ")");
        }
    }
}
