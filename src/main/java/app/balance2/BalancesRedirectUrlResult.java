/*
 * Immutable wrapper around a redirect URL string, which alone drives equality, hashing and
 * printing.
 */
package app.balance2;


import kotlin.jvm.internal.Intrinsics;

public final class BalancesRedirectUrlResult {
    public final String redirectUrl;

    /**
     * No null check is made here, but hashCode calls redirectUrl.hashCode(), so a URL must be set
     * before the instance is hashed.
     */
    public BalancesRedirectUrlResult(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BalancesRedirectUrlResult) && Intrinsics.areEqual(this.redirectUrl, ((BalancesRedirectUrlResult) other).redirectUrl);
    }

    public int hashCode() {
        return this.redirectUrl.hashCode();
    }

    public String toString() {
        return "BalancesRedirectUrlResult(redirectUrl=" + this.redirectUrl + ")";
    }
}
