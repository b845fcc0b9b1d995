/*
 * Models the states a BankID auth check can be in. Pending carries a hint while the user has not
 * finished, Success carries the resulting token, and ProofTokenVerify is a stateless marker. Each
 * subclass has value equality over its own field, and the instanceof checks stop states of
 * different subclasses from comparing equal.
 */
package bankid;

import java.util.Objects;

public abstract class BankIdCheckState {

    /**
     * Keep waiting for user auth.
     */
    public static final class Pending extends BankIdCheckState {
        public final String hint;

        public Pending(String hint) {
            this.hint = hint;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Pending)) return false;

            Pending that = (Pending) other;

            // Objects.equals lets two Pending states with null hints compare equal.
            return Objects.equals(hint, that.hint);
        }

        @Override
        public final int hashCode() {
            // A null hint hashes to 0, which matches equals treating two null hints as equal.
            return hint != null ? hint.hashCode() : 0;
        }

        @Override
        public final String toString() {
            return "BankIdCheckPending(hint=" + hint + ")";
        }
    }

    /**
     * Auth completed.
     */
    public static final class Success extends BankIdCheckState {
        public final String token;

        public Success(String token) {
            this.token = token;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;

            Success that = (Success) other;

            return Objects.equals(token, that.token);
        }

        @Override
        public final int hashCode() {
            // Requires a non-null token here.
            return token.hashCode();
        }

        @Override
        public final String toString() {
            return "BankIdCheckSuccess(token=" + token + ")";
        }
    }

    public static final class ProofTokenVerify extends BankIdCheckState {
        /**
         * Shared instance; because any two ProofTokenVerify objects are equal, this one can stand
         * for them all.
         */
        public static final ProofTokenVerify INSTANCE = new ProofTokenVerify();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProofTokenVerify)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value, so every instance agrees with equals, which returns true for any
            // ProofTokenVerify.
            return -94301206;
        }

        @Override
        public final String toString() {
            return "BankIdProofTokenVerify";
        }

    }
}
