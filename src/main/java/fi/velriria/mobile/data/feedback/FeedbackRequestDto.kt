/*
 * Request payload that pairs a client description with a list of feedback entries and a trigger;
 * the annotation asks Moshi codegen for an adapter.
 */
package fi.velriria.mobile.data.feedback

import com.squareup.moshi.JsonClass

import fi.velriria.mobile.data.feedback.client.AppClientDto
import fi.velriria.mobile.data.feedback.feedback.FeedbackDto
import fi.velriria.mobile.data.feedback.trigger.TriggerDto

@JsonClass(generateAdapter = true)
data class FeedbackRequestDto(
    val client: AppClientDto,
    val feedbacks: List<FeedbackDto>,
    val trigger: TriggerDto,
)
