package fi.velriria.mobile.data.history

import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.history.dto.YearDto
import historydata.HistoryMonthEntry
import historydata.HistoryOverview
import historydata.HistoryYear

/**
 * The answer of GET user/history/v1/overview/{benefit_type}: the years with purchases of the
 * benefit type, newest first, each with its months and their purchase counts.
 */
@JsonClass(generateAdapter = true)
data class HistoryOverviewDto(
    val years: List<YearDto>
) {
    fun toDomainOverview(): HistoryOverview = HistoryOverview(years.map { year ->
        HistoryYear(year.year, year.months.map { HistoryMonthEntry(it.month, it.count, it.active) })
    })
}
