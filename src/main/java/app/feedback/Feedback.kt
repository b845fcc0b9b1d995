package app.feedback

import app.ratingprompt.AppRatingPrompt

/** One answer in a feedback request: what was asked, the rating given and the user's words. */
class Feedback(val type: AppRatingPrompt, val message: String?, val rating: Rating) {
    class Rating(val type: Scale, val value: Int)

    enum class Scale(val value: String) { SCALE1_4("scale_1_4") }
}
