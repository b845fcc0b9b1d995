/*
 * Models a verification outcome as either a Success carrying a response payload or a Failure
 * carrying a status code string. Both give value-based equality and a readable toString, and
 * callers tell them apart with instanceof.
 */
package auth.verify;

import java.util.Objects;

public abstract class VerifyResult<VerifyResponse> {

    public static final class Success<VerifyResponse> extends VerifyResult<VerifyResponse> {
        public final VerifyResponse result;

        public Success(VerifyResponse result) {
            this.result = result;
        }

        /**
         * Compares only the payload, so two Successes with equal results are equal whatever their
         * type parameter.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Success)) return false;

            Success<?> success = (Success<?>) o;

            if (!Objects.equals(result, success.result)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A null payload hashes to 0, which agrees with Objects.equals treating two nulls as
            // equal.
            if (result == null) return 0;
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "Success(result=" + result + ")";
        }
    }

    /**
     * Extends the raw VerifyResult, so a Failure can be passed wherever any VerifyResult type is
     * expected.
     */
    public static final class Failure extends VerifyResult {
        public final String statusCode;

        public Failure(String statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Failure)) return false;

            Failure failure = (Failure) o;

            // Two Failures are equal when their status codes are equal, including when both are
            // null.
            if (!Objects.equals(statusCode, failure.statusCode)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return statusCode.hashCode();
        }

        @Override
        public String toString() {
            // The printed hintCode is always the literal text null; only statusCode varies.
            return "Failure(hintCode=null, statusCode=" + this.statusCode + ")";
        }
    }



}
