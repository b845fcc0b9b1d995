/*
 * Immutable description of one top-up option: an optional fee, maximum and minimum amounts,
 * optional suggested amounts and a type string, with equality, hashing and printing over all five.
 */
package app.balance2;

import db.amount.Amount2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopupOptions {
    public final Amount2 fee;
    public final Amount2 maxAmount;
    public final Amount2 minAmount;
    /**
     * Stored as the list passed in; may be null.
     */
    public final List<Amount2> suggestedAmounts;
    public final String type;

    public TopupOptions(Amount2 fee, Amount2 maxAmount, Amount2 minAmount, List<Amount2> suggestedAmounts, String type) {
        this.fee = fee;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
        this.suggestedAmounts = suggestedAmounts;
        this.type = type;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Suggested amounts are compared position by position, so the same amounts in another
        // order are unequal.
        return (other instanceof TopupOptions) && Intrinsics.areEqual(this.fee, ((TopupOptions) other).fee) && Intrinsics.areEqual(this.maxAmount, ((TopupOptions) other).maxAmount) && Intrinsics.areEqual(this.minAmount, ((TopupOptions) other).minAmount) && Intrinsics.areEqual(this.suggestedAmounts, ((TopupOptions) other).suggestedAmounts) && Intrinsics.areEqual(this.type, ((TopupOptions) other).type);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Amount2 amount2 = this.fee;
        // With a null fee and null suggestions, and max, min and type hashing to 1, 2 and 3, the
        // result is ((1*31+2)*31)*31+3 = 31716.
        int result = (amount2 == null ? 0 : amount2.hashCode()) * 31;
        // maxAmount, minAmount and type are dereferenced, so they must be non-null before hashing;
        // fee and suggestedAmounts add 0 when null.
        result = (this.maxAmount.hashCode() + result) * 31;
        result = (this.minAmount.hashCode() + result) * 31;
        List<Amount2> list = this.suggestedAmounts;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        return this.type.hashCode() + result;
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder("TopupOptions(fee=").append(this.fee)
                .append(", maxAmount=").append(this.maxAmount).append(", minAmount=").append(this.minAmount).append(", suggestedAmounts=")
                .append(this.suggestedAmounts).append(", type=").append(this.type).append(")").toString();
    }
}
