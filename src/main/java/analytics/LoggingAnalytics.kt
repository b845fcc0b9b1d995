package analytics

import timber.log.Timber

/** [Analytics] that writes each event and its parameters to the log. */
class LoggingAnalytics : Analytics {
    override fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) {
        Timber.i("analytics %s %s", event, params)
    }
}
