/*
 * Retrofit endpoint posting a feedback request; the function returns Unit, so any reply body is
 * ignored.
 */
package app.feedback

import fi.velriria.mobile.data.feedback.FeedbackRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

  @POST("/api/feedback/v1")
  suspend fun submitFeedback(@Body feedbackRequest: FeedbackRequestDto)
}
