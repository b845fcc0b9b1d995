package app.history.stats;

import history.HistoryStatistics;

import ph0.k_2;

/**
 * Value wrapper. Equality, hash and text all come from historyStats alone, so two instances over
 * equal stats are interchangeable.
 */
public final class HistoryMonthlyStatsData {

    public final HistoryStatistics historyStats;

    public HistoryMonthlyStatsData(HistoryStatistics historyStats) {
        k_2.h(historyStats, "historyStats");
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
        if (!k_2.c(this.historyStats, historyMonthlyStatsData.historyStats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads historyStats without a null guard.
        return this.historyStats.hashCode();
    }

    @Override
    public final String toString() {
        return "HistoryMonthlyStatsData(historyStats=" + this.historyStats + ")";
    }
}
