/*
 * Screen states for the request: HintState carries an optional hint string and ErrorState carries
 * an error message. Both behave as value types, comparing and hashing on their single field, so
 * two states with equal content count as the same state.
 */
package app.bankid.benefits;

import androidx.datastore.preferences.protobuf.v0_2;
import errors.ErrorMessage;

public abstract class BankIdUiState {
    
    
    public static final class HintState extends BankIdUiState {
        
        @Override
        public final boolean equals(Object other) {
            // The same reference is equal at once; otherwise only another HintState whose hint is
            // equal, with two nulls counted as equal, matches.
            if(((this) != other)) {
                if((other instanceof HintState)) {
                    HintState state = ((HintState) other);
                    if(kotlin.jvm.internal.Intrinsics.areEqual(hint, state.hint)) return true;
                    return false;
                }
                return false;
            }
            return true;
        }
        
        @Override
        public final int hashCode() {
            // A null hint hashes to 0, which keeps hashCode consistent with equals, since equals
            // treats two null hints as equal.
            return hint == null ? 0 : hint.hashCode();
        }
        
        @Override
        public final String toString() {
            // The text reads BankIdInitUiState rather than HintState, so look for that label in
            // logs.
            return v0_2.b("BankIdInitUiState(hint=", hint, ")");
        }
        
        /**
         * hint may be null; equals and hashCode both allow it.
         */
        public HintState(String hint) {
            this.hint = hint;
        }
        
        public final String hint;
        
    }
    
    public static final class ErrorState extends BankIdUiState {
        
        @Override
        public final boolean equals(Object other) {
            if(((this) != other)) {
                if((other instanceof ErrorState)) {
                    ErrorState state = ((ErrorState) other);
                    // Intrinsics.areEqual compares null-safely, so two ErrorStates holding equal
                    // messages are equal.
                    if(kotlin.jvm.internal.Intrinsics.areEqual(error, state.error)) return true;
                    return false;
                }
                return false;
            }
            return true;
        }
        
        @Override
        public final int hashCode() {
            // error must be non-null here, because its hashCode is called directly.
            return error.hashCode();
        }
        
        @Override
        public final String toString() {
            // Printed as BankIdErrorUiState, not ErrorState.
            return ("BankIdErrorUiState(error=" + error + ")");
        }
        
        public ErrorState(ErrorMessage error) {
            this.error = error;
        }
        
        public final ErrorMessage error;
        
    }
}
