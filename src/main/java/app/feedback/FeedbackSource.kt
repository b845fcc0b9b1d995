package app.feedback

import app.analytics.AnalyticsEvent
import domain.resource.ConfigValues
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The user's feedback to the server (POST /api/feedback/v1), with the app's version and device. */
class FeedbackSource(val api: FeedbackApi, val configValues: ConfigValues) {
    fun sendFeedback(trigger: AnalyticsEvent, feedbacks: List<Feedback>): Flow<Resource<Unit>> =
        flow { AddFeedbackSuspend(this@FeedbackSource, feedbacks.toTypedArray(), trigger)(this) }
}
