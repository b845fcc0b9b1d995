/*
 * Submits feedback entries together with the event that triggered them, as a flow step that emits
 * Loading and then one result. The configuration's value, description and key fill the client's
 * version, device model and OS fields. Each feedback and the trigger are converted to DTOs, and
 * the combined request is posted through the source's API. Cancellation is rethrown, so a
 * cancelled flow emits no result.
 */
package app.feedback

import app.analytics.AnalyticsEvent
import client.AppType
import client.ClientType
import version.VersionFormatter
import domain.resource.Resource
import fi.velriria.mobile.data.feedback.FeedbackRequestDto
import fi.velriria.mobile.data.feedback.client.AppClientDto
import fi.velriria.mobile.data.feedback.feedback.FeedbackDto
import fi.velriria.mobile.data.feedback.rating.RatingDto
import fi.velriria.mobile.data.feedback.trigger.TriggerDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class AddFeedbackSuspend(
  private val feedbackSource: FeedbackSource,
  private val feedbacks: Array<Feedback>,
  private val trigger: AnalyticsEvent,
) {
  suspend operator fun invoke(scope: FlowCollector<Resource<Unit>>) {
    // This is read before the try, so a throw here is not caught and reaches the collector without
    // an Error being emitted.
    val appConfiguration = feedbackSource.configValues
    scope.emit(Resource.Loading(null))
    val resource =
        try {
          // transform the 'feedbacks' to its remote data transfer object (DTO), together with
          // the client data
          val feedbackClient =
              AppClientDto(
                  type = ClientType.APP,
                  appType = AppType.ANDROID,
                  appVersion = VersionFormatter.format(appConfiguration.value),
                  deviceModel = appConfiguration.description,
                  deviceOs = appConfiguration.key
              )
          // An empty feedbacks array produces an empty list, and the request is still sent.
          val feedbacksDtos =
              feedbacks.map { feedback ->
                FeedbackDto(
                    type = feedback.type.value,
                    message = feedback.message,
                    rating =
                        RatingDto(type = feedback.rating.type.value, value = feedback.rating.value)
                )
              }
          val triggerDto = TriggerDto(type = trigger.type.value, data = trigger.data)
          val feedbackContent =
              FeedbackRequestDto(
                  client = feedbackClient,
                  feedbacks = feedbacksDtos,
                  trigger = triggerDto
              )
          // call the API
          feedbackSource.api.submitFeedback(feedbackContent)
          // submitFeedback returns nothing, so getting past it without a throw is the only success
          // signal.
          Resource.Success(Unit)
        } catch (t: Throwable) {
          // Cancellation is rethrown; errors that can build their own Resource do so; any other
          // throwable is wrapped as the cause of a generic Error.
          when (t) {
            is CancellationException -> throw t
            is Resource.ErrorFactory -> t.create()
            else -> Resource.Error(throwable = t)
          }
        }
    // emit returns Unit, so returning its result simply ends the call after the final emission.
    return scope.emit(resource)
  }
}
