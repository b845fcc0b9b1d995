package app.livedata

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import domain.resource.Resource

/**
 * Tracks a finished request: [successEvent] with [successParams] when [result] is a Success,
 * [errorEvent] (if any) with [errorParams] (or no parameters) when it is an Error. Loading
 * tracks nothing.
 */
fun trackAnalytics(
    result: Resource<*>,
    analytics: Analytics,
    successEvent: AnalyticsEvent,
    successParams: () -> Map<AnalyticsParam, Any?>,
    errorEvent: AnalyticsEvent?,
    errorParams: (() -> Map<AnalyticsParam, Any?>)?,
) {
    when (result) {
        is Resource.Success -> analytics.track(successEvent, successParams())
        is Resource.Error -> if (errorEvent != null) analytics.track(errorEvent, errorParams?.invoke() ?: emptyMap())
        is Resource.Loading -> Unit
    }
}
