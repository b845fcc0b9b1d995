/*
 * Immutable pair of hint text and hint code describing a BankID error, compared and hashed by both
 * fields, either of which may be null.
 */
package bankid;

import java.util.Objects;

/**
 * Represents error hints from the BankId service.
 */
public final class BankIdError {
    public final String hint;
    public final String hintCode;

    public BankIdError(String hint, String hintCode) {
        this.hint = hint;
        this.hintCode = hintCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankIdError)) return false;

        BankIdError that = (BankIdError) other;

        return Objects.equals(hint, that.hint)
                && Objects.equals(hintCode, that.hintCode);
    }

    @Override
    public final int hashCode() {
        int result = hint != null ? hint.hashCode() : 0;
        // Combines the two hashes with the multiplier 31 and counts nulls as 0: a null hint and
        // hintCode "a" (hash 97) give 31*0+97 = 97.
        result = 31 * result + (hintCode != null ? hintCode.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BankIdError(hint=" + hint + ", hintCode=" + hintCode + ")";
    }
}
