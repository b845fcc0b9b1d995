/*
 * Immutable UI state for the agreement screen, holding the agreement list wrapper, a loading flag
 * and an optional error, with value equality; updates go through copy$default, which keeps the old
 * value of each field whose bit is set in mask.
 */
package privifen;

import errors.ErrorMessage;
import errors.ErrorText;

import i1.q3_2;

public final class PriviFenUiState {

    public final LegalAgreementState legalAgreementState;
    public final boolean loading;

    /**
     * Null means no error; hashCode counts it as 0 and toString prints "null".
     */
    public final ErrorMessage error;

    public PriviFenUiState(LegalAgreementState legalAgreementState, boolean loading, ErrorMessage errorMessage) {
        ph0.k_2.h(legalAgreementState, "legalAgreementState");
        this.legalAgreementState = legalAgreementState;
        this.loading = loading;
        this.error = errorMessage;
    }

    /**
     * Mask bits: 1 keeps legalAgreementState, 2 keeps loading, 4 keeps error. Example:
     * toggleAgreement passes mask 6 with loading false and a null error, so only the new
     * legalAgreementState is used and loading and error are copied from the old state.
     */
    public static PriviFenUiState copy$default(PriviFenUiState priviFenUiState, LegalAgreementState legalAgreementState, boolean loading, ErrorText errorText, int mask) {
        ErrorMessage errorMessage = errorText;
        if ((mask & 1) != 0) {
            legalAgreementState = priviFenUiState.legalAgreementState;
        }
        if ((mask & 2) != 0) {
            loading = priviFenUiState.loading;
        }
        if ((mask & 4) != 0) {
            errorMessage = priviFenUiState.error;
        }
        // Without bit 1 a null legalAgreementState argument fails this check.
        ph0.k_2.h(legalAgreementState, "legalAgreementState");
        return new PriviFenUiState(legalAgreementState, loading, errorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriviFenUiState)) {
            return false;
        }
        PriviFenUiState priviFenUiState = (PriviFenUiState) obj;
        if (!ph0.k_2.c(this.legalAgreementState, priviFenUiState.legalAgreementState)) {
            return false;
        }
        if (this.loading != priviFenUiState.loading) {
            return false;
        }
        if (!ph0.k_2.c(this.error, priviFenUiState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int errorHash = 0;
        // The hash builds on legalAgreementState.agreements rather than the wrapper itself, and
        // the error hash, or 0, is added last.
        int hash = q3_2.a(this.legalAgreementState.agreements.hashCode() * 31, 31, this.loading);
        ErrorMessage errorMessage = this.error;
        if (errorMessage != null) {
            errorHash = errorMessage.hashCode();
        }
        return hash + errorHash;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb2 = new StringBuilder("PriviFenUiState(legalAgreementState=");
        sb2.append(this.legalAgreementState);
        sb2.append(", loading=");
        sb2.append(this.loading);
        sb2.append(", error=");
        ErrorMessage errorMessage = this.error;
        if (errorMessage == null) {
            str = "null";
        } else {
            str = errorMessage.toString();
        }
        sb2.append(str);
        sb2.append(")");
        return sb2.toString();
    }
}
