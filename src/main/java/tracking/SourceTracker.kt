package tracking

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam

/** Reports an event with one parameter, e.g. where a story group was opened from. */
object SourceTracker {
    @JvmStatic
    fun track(param: AnalyticsParam, value: String, analytics: Analytics, event: AnalyticsEvent) {
        analytics.logEvent(event, mapOf(param to value))
    }
}
