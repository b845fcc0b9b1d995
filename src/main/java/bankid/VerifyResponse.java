/*
 * Result of the BankID verify phase. BankIdResponse wraps an intermediate BankIdCheckState, and
 * Verified holds the final result of type VerifyResult. Both variants use value equality over
 * their single field.
 */
package bankid;

import java.util.Objects;

public abstract class VerifyResponse<VerifyResult> {

    /**
     * Wraps a BankId check state.
     */
    public static final class BankIdResponse extends VerifyResponse {
        public final BankIdCheckState bankIdResponse;

        /**
         * The class extends the raw VerifyResponse, so one instance can be used where a
         * VerifyResponse of any result type is expected.
         */
        public BankIdResponse(BankIdCheckState bankIdResponse) {
            this.bankIdResponse = bankIdResponse;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BankIdResponse)) return false;

            BankIdResponse that = (BankIdResponse) other;

            return Objects.equals(bankIdResponse, that.bankIdResponse);
        }

        @Override
        public final int hashCode() {
            // Requires a non-null wrapped state.
            return bankIdResponse.hashCode();
        }

        @Override
        public final String toString() {
            return "BankIdResponse(bankIdResponse=" + this.bankIdResponse + ")";
        }

    }

    public static final class Verified<VerifyResult> extends VerifyResponse<VerifyResult> {
        public final VerifyResult verifyResult;

        public Verified(VerifyResult verifyResult) {
            this.verifyResult = verifyResult;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            // The type argument is erased at runtime, so this checks only the raw Verified class
            // and compares results with Objects.equals.
            if (!(other instanceof Verified)) return false;

            Verified that = (Verified) other;

            return Objects.equals(verifyResult, that.verifyResult);
        }

        @Override
        public final int hashCode() {
            // A null result hashes to 0, consistent with two null results being equal.
            return verifyResult != null ? verifyResult.hashCode() : 0;
        }

        @Override
        public final String toString() {
            return "VerifyResponse(verifyResult=" + this.verifyResult + ")";
        }
    }
}
