package historydata

import app.payment.model2.Payment
import domain.benefit.SiteTypeInfo
import statistics.HistoryStatistics

/**
 * The purchase history of one benefit type: its years (groups), each with the months that have
 * purchases.
 */
data class HistoryOverview(val groups: List<HistoryYear>)

data class HistoryYear(val year: Int, val items: List<HistoryMonthEntry>)

/** A month (1-12) of a year with its purchase count; active counts the purchases still valid. */
data class HistoryMonthEntry(val month: Int, val count: Int, val active: Int?) {
    /** The month's key among its year's months (the list's row ids). */
    fun key(): String = month.toString()
}

/** One month's purchases (newest first) with their totals. */
class HistoryMonthlyStats(
    val payments: List<Payment>,
    val stats: HistoryStatistics,
) : SiteTypeInfo() {
    override fun sites(): List<Payment> = payments

    override fun siteDetails(): HistoryStatistics = stats
}
