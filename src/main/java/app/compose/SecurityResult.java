/*
 * Outcome of the security flow in three forms: GoBack and Success are stateless singletons, and
 * Failure carries an ErrorMessage. All three define value equality, so results can be compared
 * with equals instead of identity.
 */
package app.compose;

import errors.ErrorMessage;

public interface SecurityResult {

    public static final class Failure implements SecurityResult {
        public final ErrorMessage error;

        public Failure(ErrorMessage error) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            // Two failures are equal when their errors are equal; areEqual would also match two
            // nulls, but the constructor already rejects a null error.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((Failure) other).error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(error=" + this.error + ")";
        }
    }

    public static final class GoBack implements SecurityResult {
        public static final GoBack INSTANCE = new GoBack();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality goes by type, so any GoBack instance, not only INSTANCE, compares equal;
            // hashCode returns a fixed constant to match.
            return other instanceof GoBack;
        }

        @Override
        public final int hashCode() {
            return 1658792533;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }

    public static final class Success implements SecurityResult {
        public static final Success INSTANCE = new Success();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Uses the same type-based equality as GoBack, with its own fixed hash constant.
            return other instanceof Success;
        }

        @Override
        public final int hashCode() {
            return 2145383517;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }
}
