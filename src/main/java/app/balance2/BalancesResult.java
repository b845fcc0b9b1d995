/*
 * Immutable result of grouping balances for display: an optional personal balance, balances shown
 * outside the flex group, flex balance items, KYC info for the balances and top-up views, and a
 * flag. The full constructor requires non-null lists and KYC infos. The mask constructor and the
 * no-argument constructor fill omitted values with null, empty lists or false, and always set both
 * KYC infos to KycVisible.
 */
package app.balance2;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BalancesResult {
    /**
     * The only nullable field; hashCode counts a null value as 0.
     */
    public final BalanceDetailItem personalBalance;
    public final List<BalanceDetailItem> balancesToShowOutsideOfFlexGroup;
    public final List<BalanceDetailItem> flexBalanceItems;
    public final KycInfo kycInBalances;
    public final KycInfo kycInTopUp;
    public final boolean belvaTraAvailable;

    public BalancesResult() {
        // Mask 63 has every bit the mask constructor reads (1, 2, 4 and 32), so the result has no
        // personal balance, two empty lists, both KYC infos visible and the flag false.
        this(null, null, null, false, 63);
    }

    public BalancesResult(BalanceDetailItem personalBalance, List<BalanceDetailItem> balancesToShowOutsideOfFlexGroup, List<BalanceDetailItem> flexBalanceItems, KycInfo kycInBalances, KycInfo kycInTopUp, boolean belvaTraAvailable) {
        Intrinsics.checkNotNullParameter(balancesToShowOutsideOfFlexGroup, "balancesToShowOutsideOfFlexGroup");
        Intrinsics.checkNotNullParameter(flexBalanceItems, "flexBalanceItems");
        Intrinsics.checkNotNullParameter(kycInBalances, "kycInBalances");
        Intrinsics.checkNotNullParameter(kycInTopUp, "kycInTopUp");
        this.personalBalance = personalBalance;
        this.balancesToShowOutsideOfFlexGroup = balancesToShowOutsideOfFlexGroup;
        this.flexBalanceItems = flexBalanceItems;
        this.kycInBalances = kycInBalances;
        this.kycInTopUp = kycInTopUp;
        this.belvaTraAvailable = belvaTraAvailable;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BalancesResult) && Intrinsics.areEqual(this.personalBalance, ((BalancesResult) other).personalBalance) && Intrinsics.areEqual(this.balancesToShowOutsideOfFlexGroup, ((BalancesResult) other).balancesToShowOutsideOfFlexGroup) && Intrinsics.areEqual(this.flexBalanceItems, ((BalancesResult) other).flexBalanceItems) && Intrinsics.areEqual(this.kycInBalances, ((BalancesResult) other).kycInBalances) && Intrinsics.areEqual(this.kycInTopUp, ((BalancesResult) other).kycInTopUp) && this.belvaTraAvailable == ((BalancesResult) other).belvaTraAvailable;
    }

    @Override // java.lang.Object
    public int hashCode() {
        BalanceDetailItem balanceDetailItem = this.personalBalance;
        // Folds the fields in declaration order, multiplying by 31 at each step, with a null
        // personal balance adding 0.
        return Boolean.hashCode(this.belvaTraAvailable) + ((this.kycInTopUp.hashCode() + ((this.kycInBalances.hashCode() + (((balanceDetailItem == null ? 0 : balanceDetailItem.hashCode()) * 31 + this.balancesToShowOutsideOfFlexGroup.hashCode()) * 31 + this.flexBalanceItems.hashCode()) * 31) * 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "BalancesResult(personalBalance=" + this.personalBalance + ", balancesToShowOutsideOfFlexGroup=" + this.balancesToShowOutsideOfFlexGroup + ", flexBalanceItems="
                + this.flexBalanceItems + ", kycInBalances=" + this.kycInBalances + ", kycInTopUp=" + this.kycInTopUp + ", belvaTraAvailable=" + this.belvaTraAvailable + ")";
    }

    // Set bits of the mask replace the matching argument with its default; both KYC infos always start visible.
    public BalancesResult(BalanceDetailItem personalBalance, ArrayList balancesToShowOutsideOfFlexGroup, ArrayList flexBalanceItems, boolean belvaTraAvailable, int mask) {
        // For example, mask 2 keeps the given personal balance, the flex list and the flag, and
        // replaces only the outside-of-flex list with EmptyList.
        this((mask & 1) != 0 ? null : personalBalance, (mask & 2) != 0 ? EmptyList.INSTANCE : balancesToShowOutsideOfFlexGroup, (mask & 4) != 0 ? EmptyList.INSTANCE : flexBalanceItems, KycInfo.KycVisible.INSTANCE, KycInfo.KycVisible.INSTANCE, (mask & 32) != 0 ? false : belvaTraAvailable);
    }
}
