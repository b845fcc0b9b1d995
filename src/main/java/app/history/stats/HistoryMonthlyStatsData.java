/*
 * Wraps one HistoryStatistics as a value object whose equals, hashCode and toString all delegate
 * to that single field, so two instances are equal exactly when their statistics are equal.
 */
package app.history.stats;

import statistics.HistoryStatistics;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryMonthlyStatsData {

    public final HistoryStatistics historyStats;

    public HistoryMonthlyStatsData(HistoryStatistics historyStats) {
        // Null is rejected here, which lets hashCode dereference the field without a null check.
        Intrinsics.checkNotNullParameter(historyStats, "historyStats");
        this.historyStats = historyStats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryMonthlyStatsData)) {
            return false;
        }
        HistoryMonthlyStatsData historyMonthlyStatsData = (HistoryMonthlyStatsData) obj;
        if (!Intrinsics.areEqual(this.historyStats, historyMonthlyStatsData.historyStats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.historyStats.hashCode();
    }

    @Override
    public final String toString() {
        return "HistoryMonthlyStatsData(historyStats=" + this.historyStats + ")";
    }
}
