/*
 * Carries one feedback entry: required type and rating, optional message, for JSON.
 */
package fi.velriria.mobile.data.feedback.feedback

import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.feedback.rating.RatingDto

@JsonClass(generateAdapter = true)
data class FeedbackDto(
    val type: String,
    val message: String?,
    val rating: RatingDto
)
