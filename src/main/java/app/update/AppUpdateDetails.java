/*
 * Value object for an available update: its version code and an optional number of days the
 * installed version has been stale. UpdateRequiredChecker compares the code with the installed
 * version and treats null staleness like 7 or more days. Equality and hashing use both fields, and
 * null staleness matches only null.
 */
package app.update;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateDetails {

    public final int availableVersionCode;

    @Nullable
    public final Integer clientVersionStalenessDays;

    public AppUpdateDetails(int availableVersionCode, @Nullable Integer clientVersionStalenessDays) {
        this.availableVersionCode = availableVersionCode;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof AppUpdateDetails)) return false;

        AppUpdateDetails otherDetails = (AppUpdateDetails) other;
        if (this.availableVersionCode != otherDetails.availableVersionCode) return false;
        if (!Intrinsics.areEqual(this.clientVersionStalenessDays, otherDetails.clientVersionStalenessDays))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.availableVersionCode);
        Integer staleness = this.clientVersionStalenessDays;
        // Example: code 5 with null staleness gives 5 * 31 + 0 = 155; with staleness 3 it gives
        // 158.
        return result * 31 + (staleness == null ? 0 : staleness.hashCode());
    }

    @Override
    public String toString() {
        return "AppUpdateDetails(availableVersionCode=" + this.availableVersionCode +
                ", clientVersionStalenessDays=" + this.clientVersionStalenessDays + ")";
    }
}
