/*
 * Immutable result of starting a BankID auth: hint texts, a reference number, the proof token and
 * a deep link, with value equality over all five fields.
 */
package bankid;

public final class BankIdInitResponse {
    public final String hint;
    public final String hintCode;
    public final String refNumber;
    public final BankIdToken token;
    public final String deepLink;

    public BankIdInitResponse(String hint, String hintCode, String refNumber, BankIdToken token, String deepLink) {
        this.hint = hint;
        this.hintCode = hintCode;
        this.refNumber = refNumber;
        this.token = token;
        this.deepLink = deepLink;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BankIdInitResponse)) return false;
        BankIdInitResponse response = (BankIdInitResponse) o;
        // Calls equals on each field directly, so every field of this instance must be non-null;
        // the token comparison uses BankIdToken's string equality.
        return hint.equals(response.hint) &&
                hintCode.equals(response.hintCode) &&
                refNumber.equals(response.refNumber) &&
                token.equals(response.token) &&
                deepLink.equals(response.deepLink);
    }

    @Override
    public final int hashCode() {
        int result = hint.hashCode();
        result = 31 * result + hintCode.hashCode();
        result = 31 * result + refNumber.hashCode();
        // Hashes the token's string rather than the BankIdToken itself, which gives the same value
        // as BankIdToken.hashCode and so stays consistent with token.equals.
        result = 31 * result + token.token.hashCode();
        result = 31 * result + deepLink.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BankIdInitResponse(hint=" + hint + ", hintCode=" + hintCode + ", refNumber=" + refNumber + ", token=" + token + ", deepLink=" + deepLink + ")";
    }
}
