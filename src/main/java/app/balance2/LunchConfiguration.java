/*
 * Immutable lunch share setting: a share type together with an optional fixed amount and an
 * optional percentage, compared, hashed and printed over all three.
 */
package app.balance2;

import db.amount.Amount2;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class LunchConfiguration {
    public final String shareType;
    public final Amount2 shareAmount;
    public final BigDecimal sharePercentage;

    public LunchConfiguration(String shareType, Amount2 shareAmount, BigDecimal sharePercentage) {
        this.shareType = shareType;
        this.shareAmount = shareAmount;
        this.sharePercentage = sharePercentage;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LunchConfiguration)) {
            return false;
        }
        LunchConfiguration lunchConfiguration = (LunchConfiguration) other;
        // BigDecimal equality is scale-sensitive, so percentages of 1.0 and 1.00 count as
        // different configurations.
        return Intrinsics.areEqual(this.shareType, lunchConfiguration.shareType) && Intrinsics.areEqual(this.shareAmount, lunchConfiguration.shareAmount) && Intrinsics.areEqual(this.sharePercentage, lunchConfiguration.sharePercentage);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // shareType must be non-null here; the amount and the percentage may be null and then add
        // 0.
        int iHashCode = this.shareType.hashCode() * 31;
        Amount2 amount2 = this.shareAmount;
        int iHashCode2 = (iHashCode + (amount2 == null ? 0 : amount2.hashCode())) * 31;
        BigDecimal bigDecimal = this.sharePercentage;
        return iHashCode2 + (bigDecimal != null ? bigDecimal.hashCode() : 0);
    }

    public String toString() {
        return "LunchConfiguration(shareType=" + this.shareType + ", shareAmount=" + this.shareAmount + ", sharePercentage=" + this.sharePercentage + ")";
    }
}
