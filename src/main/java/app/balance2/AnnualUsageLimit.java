package app.balance2;

import g0.b0_2;

/**
 * Value holder for one year's limits. No range checks are made, so zero or negative values are
 * stored as given.
 */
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
        return Integer.hashCode(this.userLimit) + org.bouncycastle.jcajce.provider.asymmetric.f_2.a(this.limit, Integer.hashCode(this.year) * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return b0_2.a(i1.b_2.b("AnnualUsageLimit(year=", this.year, ", limit=", this.limit, ", userLimit="), this.userLimit, ")");
    }
}
