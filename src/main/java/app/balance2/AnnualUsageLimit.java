/*
 * Immutable value holding a year with two integer limits, compared, hashed and printed by all
 * three fields, so equal triples collapse to one entry in sets and map keys.
 */
package app.balance2;


public final class AnnualUsageLimit {
    public final int year;
    public final int limit;
    public final int userLimit;

    public AnnualUsageLimit(int year, int limit, int userLimit) {
        this.year = year;
        this.limit = limit;
        this.userLimit = userLimit;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnualUsageLimit)) {
            return false;
        }
        AnnualUsageLimit annualUsageLimit = (AnnualUsageLimit) other;
        return this.year == annualUsageLimit.year && this.limit == annualUsageLimit.limit && this.userLimit == annualUsageLimit.userLimit;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields as (year*31 + limit)*31 + userLimit; for example year 1, limit 2 and
        // userLimit 3 give (31+2)*31+3 = 1026.
        return Integer.hashCode(this.userLimit) + (Integer.hashCode(this.year) * 31 + Integer.hashCode(this.limit)) * 31;
    }

    @Override // java.lang.Object
    public String toString() {
        return "AnnualUsageLimit(year=" + this.year + ", limit=" + this.limit + ", userLimit=" + this.userLimit + ")";
    }
}
