/*
 * Wraps a SiteTypeInfo so that sites() returns the same list and siteDetails() returns a
 * MonthlyStatsSummary built from the original details, whose rows are merged and sorted.
 */
package app.stats;

import domain.benefit.SiteTypeInfo;

import java.util.List;

import app.payment.model2.Payment;

import statistics.HistoryStatistics;

public final class MonthlyStatsResult extends SiteTypeInfo {
    public final MonthlyStatsSummary stats;
    public final List<Payment> items;

    public MonthlyStatsResult(SiteTypeInfo siteTypeInfo) {
        super();
        this.items = siteTypeInfo.sites();
        // The summary is built once here, so every later siteDetails() call returns the same
        // object.
        this.stats = new MonthlyStatsSummary(siteTypeInfo.siteDetails());
    }

    @Override
    public final List<Payment> sites() {
        return this.items;
    }

    @Override
    public final HistoryStatistics siteDetails() {
        return this.stats;
    }
}
