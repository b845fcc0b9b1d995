/*
 * Pairs a balance detail with its KYC info and a question-mark flag for display, and derives once,
 * at construction, whether the balance is a culture balance. copy rebuilds an item from an
 * existing one under a bit mask. Equality, hashing and printing cover the detail, the KYC info and
 * the flag but not the derived culture flag, which is computed from the detail.
 */
package app.balance2;


import kotlin.jvm.internal.Intrinsics;

public final class BalanceDetailItem {
    public final BalanceDetail balanceDetail;
    public final KycInfo kycInfo;
    public final boolean questionMarkVisible;
    public final boolean isCultureBalance;

    public BalanceDetailItem(BalanceDetail balanceDetail, KycInfo kycInfo, boolean questionMarkVisible) {
        Intrinsics.checkNotNullParameter(balanceDetail, "balanceDetail");
        this.balanceDetail = balanceDetail;
        this.kycInfo = kycInfo;
        this.questionMarkVisible = questionMarkVisible;
        // Computed once here and stored, so it is not re-evaluated when the field is read.
        this.isCultureBalance = this.balanceDetail.getBalancesType() == BenefitType.CULTURE;
    }

    // Copies the item: bit 2 of the mask keeps the old KYC info, bit 4 keeps the old question mark flag,
    // otherwise the question mark becomes visible.
    public static BalanceDetailItem copy(BalanceDetailItem balanceDetailItem, KycInfo kycInfo, int mask) {
        BalanceDetail balanceDetail = balanceDetailItem.balanceDetail;
        if ((mask & 2) != 0) {
            kycInfo = balanceDetailItem.kycInfo;
        }
        // Mask 6 keeps both old values; mask 0 uses the passed kycInfo and forces the flag to true
        // even when the source item had it false.
        boolean questionMarkVisible = (mask & 4) != 0 ? balanceDetailItem.questionMarkVisible : true;
        Intrinsics.checkNotNullParameter(balanceDetail, "balanceDetail");
        // Rejects a null kycInfo here, while the constructor accepts one.
        Intrinsics.checkNotNullParameter(kycInfo, "kycInfo");
        return new BalanceDetailItem(balanceDetail, kycInfo, questionMarkVisible);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalanceDetailItem)) {
            return false;
        }
        BalanceDetailItem balanceDetailItem = (BalanceDetailItem) other;
        return Intrinsics.areEqual(this.balanceDetail, balanceDetailItem.balanceDetail) && Intrinsics.areEqual(this.kycInfo, balanceDetailItem.kycInfo) && this.questionMarkVisible == balanceDetailItem.questionMarkVisible;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds as (balanceDetail*31 + kycInfo)*31 + flag hash, so kycInfo must be non-null when
        // the item is hashed.
        return Boolean.hashCode(this.questionMarkVisible) + ((this.kycInfo.hashCode() + (this.balanceDetail.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder("BalanceDetailItem(balanceDetail=").append(this.balanceDetail).append(", kycInfo=").append(this.kycInfo)
                .append(", questionMarkVisible=").append(this.questionMarkVisible).append(")").toString();
    }
}
