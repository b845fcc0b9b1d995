package app.history.epoxy

import android.content.Context
import domain.benefit.SiteTypeInfo
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import historydata.HistoryMonthEntry

/**
 * One month row of the history: the overview's entry (month, purchase count, active purchases)
 * and, once the month is opened, its purchases and totals as they load (details).
 */
data class HistoryMonth(@JvmField val entry: HistoryMonthEntry, @JvmField val details: Resource<SiteTypeInfo>?) {
    /** The loaded purchases and totals, or null while the month is closed. */
    val data: Resource<SiteTypeInfo>? get() = details

    val period: HistoryMonthEntry get() = entry

    /** The month has purchases that are still valid. */
    val active: Boolean get() = (entry.active ?: 0) > 0

    @JvmField val opened: Boolean = details != null

    @JvmField val expanded: Boolean = details != null

    @JvmField val loading: Boolean = details is Resource.Loading<*>

    @JvmField val count: Int = entry.count

    val isExpanded: Boolean get() = expanded

    val isLoading: Boolean get() = loading

    /** The month's details were loaded. */
    val isLoaded: Boolean get() = details is Resource.Success<*>

    val titleRes: Int get() = MONTH_NAMES[entry.month - 1]

    fun countLabel(context: Context): String = context.getString(titleRes)

    fun label(context: Context): String = countLabel(context)

    private companion object {
        val MONTH_NAMES = intArrayOf(
            R.string.history_month_january, R.string.history_month_february, R.string.history_month_march,
            R.string.history_month_april, R.string.history_month_may, R.string.history_month_june,
            R.string.history_month_july, R.string.history_month_august, R.string.history_month_september,
            R.string.history_month_october, R.string.history_month_november, R.string.history_month_december,
        )
    }
}

/** The view model's name of a month row. */
typealias MonthlyData = HistoryMonth
