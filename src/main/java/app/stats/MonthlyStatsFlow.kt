package app.stats

import domain.benefit.SiteTypeInfo
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * MonthlyStatsUseCase's result: the repository's month (its purchases and totals) with the totals
 * summarised by MonthlyStatsFunction (MonthlyStatsResult, MonthlyStatsSummary).
 */
class MonthlyStatsFlow(private val upstream: Flow<Resource<SiteTypeInfo>>) : Flow<Resource<SiteTypeInfo>> {
    override suspend fun collect(collector: FlowCollector<Resource<SiteTypeInfo>>) {
        upstream.collect { month -> collector.emit(month.map { MonthlyStatsFunction.INSTANCE.invoke(it) as SiteTypeInfo }) }
    }
}
