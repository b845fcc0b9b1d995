/*
 * Immutable value holding a country's ISO code, calling code and emoji, with value equality over
 * all three fields and a readable string form.
 */
package app.utils;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import text.TextConcat;

public final class CountryInfo {
    public final String callingCode;
    public final String emoji;
    public final String isoCode;

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true before any field comparison.
        if (this != other) {
            if (!(other instanceof CountryInfo)) {
                return false;
            }
            CountryInfo countryInfo = (CountryInfo) other;
            // All three fields must match, so two entries with the same ISO code but different
            // emoji are unequal.
            return Intrinsics.areEqual(this.isoCode, countryInfo.isoCode) && Intrinsics.areEqual(this.callingCode, countryInfo.callingCode) && Intrinsics.areEqual(this.emoji, countryInfo.emoji);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the calling code into the iso code hash with multiplier 31.
        int hash = HashCodes.combine(this.isoCode.hashCode() * 31, 31, this.callingCode);
        return this.emoji.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return com.huawei.hms.framework.common.b_2.b(TextConcat.concat("CountryInfo(isoCode=", this.isoCode, ", callingCode=", this.callingCode,
                ", emoji="), this.emoji, ")");
    }

    /**
     * Values are stored as given; hashCode dereferences isoCode and emoji, so either being null
     * makes hashing throw.
     */
    public CountryInfo(String isoCode, String callingCode, String emoji) {
        this.isoCode = isoCode;
        this.callingCode = callingCode;
        this.emoji = emoji;
    }
}
