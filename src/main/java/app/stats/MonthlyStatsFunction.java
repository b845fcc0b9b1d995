/*
 * Singleton Function1 that acts as a Kotlin function reference and maps a SiteTypeInfo to a new
 * MonthlyStatsResult wrapping it.
 */
package app.stats;

import domain.benefit.SiteTypeInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MonthlyStatsFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The arity 1 matches the single argument of invoke, and the name and
     * signature strings are passed to FunctionReferenceImpl unchanged.
     */
    public static final MonthlyStatsFunction INSTANCE = new MonthlyStatsFunction(1, MonthlyStatsResult.class, "monthlyStats", "monthlyStats(Lcom/example/mobile/domain/history/MonthlyStats;)Lcom/example/mobile/domain/history/MonthlyStats;", 1);

    public MonthlyStatsFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SiteTypeInfo siteTypeInfo = (SiteTypeInfo) obj;
        // A null argument fails here, before any wrapping happens.
        Intrinsics.checkNotNullParameter(siteTypeInfo, "p0");
        return new MonthlyStatsResult(siteTypeInfo);
    }
}
