/*
 * Feedback payload with a required type and rating and an optional message, serialized by Moshi.
 */
package fi.velriria.mobile.data.feedback.feedback

import com.squareup.moshi.JsonClass
import rating.RatingDto

@JsonClass(generateAdapter = true)
data class GeneralFeedbackDto(
    val type: String,
    val message: String?,
    val rating: RatingDto
)
