/*
 * Overall app feedback with an optional message and a required rating, serialized by a generated
 * Moshi adapter.
 */
package fi.velriria.mobile.data.feedback.feedback

import com.squareup.moshi.JsonClass
import feedbackbase.FeedbackDto
import feedbackrating.RatingDto

@JsonClass(generateAdapter = true)
data class AppOverallFeedbackDto (
	val message: String?,
	val rating: RatingDto
) : FeedbackDto()
