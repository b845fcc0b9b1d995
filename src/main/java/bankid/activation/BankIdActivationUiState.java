/*
 * A fixed UI state for bank ID activation that always reports LinkingMethod.BANKID, isAvailable
 * false and no error message. It carries no per-instance data, so every instance equals every
 * other.
 */
package bankid.activation;

import app.benefit.BenefitLinkingSource;
import domain.benefit.LinkingMethod;

import errors.ErrorMessage;

public final class BankIdActivationUiState implements BenefitLinkingSource {
    public final LinkingMethod linkingMethod = LinkingMethod.BANKID;

    public BankIdActivationUiState() {
        this(0);
    }

    /**
     * The int argument is ignored, so both constructors produce identical objects.
     */
    public BankIdActivationUiState(int i) {
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final ErrorMessage getErrorMessage() {
        return null;
    }

    @Override
    public final LinkingMethod getLinkingMethod() {
        return this.linkingMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankIdActivationUiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "BankIdActivationUiState(error=null, isLoading=false)";
    }
}
