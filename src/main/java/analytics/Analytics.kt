package analytics

/**
 * The app's analytics facade: view models and flows report events with their parameters here
 * (AnalyticsTracker sends them to Firebase Analytics). A null parameter value is left out.
 */
interface Analytics {

    fun track(event: AnalyticsEvent, parameters: Map<AnalyticsParam, Any?>)

    fun track(event: AnalyticsEvent) = track(event, emptyMap())

    fun logEvent(event: AnalyticsEvent, parameters: Map<AnalyticsParam, Any?>) = track(event, parameters)

    fun logEvent(event: AnalyticsEvent) = track(event, emptyMap())

    /** Whether the user allows analytics (the notification/consent settings show it). */
    fun isTrackingEnabled(): Boolean

    fun setTrackingEnabled(enabled: Boolean)
}
