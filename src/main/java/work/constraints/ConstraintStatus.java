package work.constraints;

/**
 * Outcome of a constraint check: either Satisfied, or NotMet carrying an integer reason.
 */
public abstract class ConstraintStatus {
    public final static class Satisfied extends ConstraintStatus {

        /**
         * Satisfied keeps Object's identity equals, so only this shared instance equals INSTANCE.
         * Every status the callbacks here report as satisfied is this instance.
         */
        public final static Satisfied INSTANCE = new Satisfied();
    }

    public static final class NotMet extends ConstraintStatus {

        public final int reason;
        public NotMet(int reason) {
            this.reason = reason;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotMet)) {
                return false;
            }
            // Two NotMet values are equal exactly when their reasons match, and hashCode returns
            // the reason itself.
            return reason == ((NotMet) obj).reason;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(reason);
        }

        @Override
        public final String toString() {
            return new StringBuilder("ConstraintsNotMet(reason=").append(reason).append(')').toString();
        }
    }
}
