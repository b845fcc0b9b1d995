package veldatix

import androidx.annotation.StringRes

/** The rating sheet: the question with its answers and the user's words, then the thanks. */
sealed class VeldaTixUiState {
    data class Feedback(
        @StringRes val titleRes: Int,
        val userRatings: List<UserRating>,
        val userFeedbackMessage: String = "",
        val sendFailed: Boolean = false,
    ) : VeldaTixUiState() {
        /** The words and the send button come once an answer is picked. */
        val allowFeedback: Boolean get() = userRatings.any { it.selected }
    }

    data class ThankYou(val positive: Boolean) : VeldaTixUiState()
}
