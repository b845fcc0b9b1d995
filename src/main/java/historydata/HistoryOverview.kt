package historydata

import app.payment.model2.Payment
import db.amount.Amount2

/**
 * The purchase history of one benefit type: its years (groups), each with the months that have
 * purchases.
 */
data class HistoryOverview(val groups: List<HistoryYear>)

data class HistoryYear(val year: Int, val items: List<HistoryMonthEntry>)

/** A month (1-12) of a year with its purchase count; active counts the purchases still valid. */
data class HistoryMonthEntry(val month: Int, val count: Int, val active: Int?)

/** One month's purchases with its totals (each total absent when the backend sends none). */
data class HistoryMonthlyStats(
    val payments: List<Payment>,
    val totalEmployeeShare: Amount2?,
    val totalEmployerShare: Amount2?,
    val totalExternalShare: Amount2?,
)
