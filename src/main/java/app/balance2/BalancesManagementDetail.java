/*
 * Immutable value stating whether payout and top-up are enabled, together with the available
 * top-up options, with equality, hashing and printing over all three fields.
 */
package app.balance2;


import java.util.List;

public final class BalancesManagementDetail {
    public final boolean payoutEnabled;
    public final boolean topupEnabled;
    public final List<TopupOptions> topupOptions;

    public BalancesManagementDetail(boolean payoutEnabled, boolean topupEnabled, List<TopupOptions> topupOptions) {
        this.payoutEnabled = payoutEnabled;
        this.topupEnabled = topupEnabled;
        this.topupOptions = topupOptions;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The options are compared with List.equals, so two results with the same options in a
        // different order are not equal.
        return (other instanceof BalancesManagementDetail) && this.payoutEnabled == ((BalancesManagementDetail) other).payoutEnabled && this.topupEnabled == ((BalancesManagementDetail) other).topupEnabled && this.topupOptions.equals(((BalancesManagementDetail) other).topupOptions);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // With payout enabled and top-up disabled, the booleans contribute (1231*31 + 1237)*31 =
        // 1221338 before the list hash is added.
        return this.topupOptions.hashCode() + (Boolean.hashCode(this.payoutEnabled) * 31 + Boolean.hashCode(this.topupEnabled)) * 31;
    }

    @Override // java.lang.Object
    public String toString() {
        return "BalancesManagementDetail(payoutEnabled=" + this.payoutEnabled + ", topupEnabled=" + this.topupEnabled + ", topupOptions=" + this.topupOptions + ")";
    }
}
