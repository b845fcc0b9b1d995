/*
 * Wraps an ErrorMessage in one of three final subclasses that mark how it is handled: dismissible,
 * recoverable or unrecoverable. Each subclass stores the message twice, once in the shared error
 * field through the super constructor and once in its own field, and getError returns the subclass
 * copy. Equality and hashing use the wrapped message and the subclass. Two wrappers around the
 * same message but of different kinds are therefore unequal.
 */
package fi.velriria.mobile.merchantinfo;

import errors.ErrorMessage;

public abstract class ErrorWrapper {

    public final ErrorMessage error;

    public ErrorWrapper(ErrorMessage error) {
        this.error = error;
    }

    public ErrorMessage getError() {
        return error;
    }

    public final static class DismissibleError extends ErrorWrapper {

        /**
         * Typed as MerchantInfoAlert, so only that kind of message can be wrapped as dismissible.
         */
        public final MerchantInfoAlert dismissibleError;

        public DismissibleError(MerchantInfoAlert dismissibleError2) {
            super(dismissibleError2);
            this.dismissibleError = dismissibleError2;
        }

        @Override
        public ErrorMessage getError() {
            return this.dismissibleError;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DismissibleError) {
                    // MerchantInfoAlert does not override equals, and an interface cannot supply
                    // one, so this compares by reference. Two alerts with the same text are
                    // unequal unless they are the same object, and hashCode follows the same rule.
                    return this.dismissibleError.equals(((DismissibleError) obj).dismissibleError);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.dismissibleError.hashCode();
        }

        @Override
        public String toString() {
            return "DismissibleError(error=" +this.dismissibleError+ ')';
        }
    }

    public final static class RecoverableError extends ErrorWrapper {

        public final Enum recoverableError;

        public RecoverableError(ErrorMessage error) {
            super(error);
            // The cast requires the message to be an enum constant. Any other ErrorMessage, such
            // as a MerchantInfoAlert, throws ClassCastException at construction.
            this.recoverableError = (Enum) error;
        }

        @Override
        public ErrorMessage getError() {
            return (ErrorMessage) this.recoverableError;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RecoverableError) {
                    // Enum equality is identity, so two recoverable wrappers are equal only when
                    // they hold the same constant.
                    return this.recoverableError.equals(((RecoverableError) obj).recoverableError);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.recoverableError.hashCode();
        }

        @Override
        public String toString() {
            return "RecoverableError(error="+ this.recoverableError + ')';
        }
    }

    public final static class UnrecoverableError extends ErrorWrapper {

        public final Enum unrecoverableError;

        public UnrecoverableError(ErrorMessage error) {
            super(error);
            // Same enum-only precondition as RecoverableError: a non-enum message throws
            // ClassCastException here.
            this.unrecoverableError = (Enum) error;
        }

        @Override
        public ErrorMessage getError() {
            return (ErrorMessage) this.unrecoverableError;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UnrecoverableError) {
                    return this.unrecoverableError.equals(((UnrecoverableError) obj).unrecoverableError);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.unrecoverableError.hashCode();
        }

        @Override
        public String toString() {
            return "UnrecoverableError(error="+ this.unrecoverableError + ')';
        }
    }

}
