package analytics

/** Where the app reports what the user did (screen events with their parameters). */
interface Analytics {
    fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?> = emptyMap())
}
