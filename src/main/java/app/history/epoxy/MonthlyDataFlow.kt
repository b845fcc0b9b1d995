/*
 * Pairs every upstream Resource emission with the month params fixed at construction, so each
 * result carries the same params object.
 */
package app.history.epoxy

import app.stats.MonthlyStatsUseCase
import domain.benefit.SiteTypeInfo
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class MonthlyDataFlow(
    private val upstream: Flow<Resource<SiteTypeInfo>>,
    private val month: MonthlyStatsUseCase.Params,
) : Flow<Pair<MonthlyStatsUseCase.Params, Resource<SiteTypeInfo>>> by upstream.map({ Pair(month, it) })
