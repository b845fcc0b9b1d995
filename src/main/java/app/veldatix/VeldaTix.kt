package app.veldatix

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.feedback.Feedback
import app.feedback.FeedbackSource
import common.base.BaseViewModel
import domain.resource.Resource
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import norsalia.RatingConfiguration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import veldatix.UserRating
import veldatix.VeldaTixUiState

/**
 * The rating sheet's view model (VeldaTixScreen): the answer picked, the user's words, the
 * feedback sent to the server and what the sheet hands back when it closes. The balances screen
 * also hands it to BalancesController for the benefit information tab's survey.
 */
class VeldaTixViewModel : BaseViewModel(), KoinComponent {

    private val feedbackSource: FeedbackSource by inject()

    /** The rating asked for; the sheet starts the model with it. */
    lateinit var ratingConfiguration: RatingConfiguration
        private set

    var uiState: VeldaTixUiState by mutableStateOf(VeldaTixUiState.Feedback(0, emptyList()))
        private set

    fun start(configuration: RatingConfiguration) {
        ratingConfiguration = configuration
        uiState = VeldaTixUiState.Feedback(configuration.screen.titleRes, UserRating.Sentiment.entries.map { UserRating(it) })
    }

    fun onSelectUserRating(rating: UserRating) =
        updateFeedback { it.copy(userRatings = it.userRatings.map { row -> row.copy(selected = row.sentiment == rating.sentiment) }) }

    fun onUserFeedbackMessageChanged(message: String) = updateFeedback { it.copy(userFeedbackMessage = message) }

    /** Sends the picked answer with the user's words; the thanks show once the server has them. */
    fun onSendFeedbackTapped() {
        val state = uiState as? VeldaTixUiState.Feedback ?: return
        val sentiment = state.userRatings.firstOrNull { it.selected }?.sentiment ?: return
        val feedback = Feedback(ratingConfiguration.screen, state.userFeedbackMessage.ifBlank { null },
            Feedback.Rating(Feedback.Scale.SCALE1_4, sentiment.value))
        viewModelScope.launch {
            val sent = feedbackSource.sendFeedback(ratingConfiguration.event, listOf(feedback)).last()
            uiState = if (sent is Resource.Success<*>) VeldaTixUiState.ThankYou(sentiment.positive) else state.copy(sendFailed = true)
        }
    }

    /** What the sheet hands back when it closes: a sent positive answer, a sent negative one, or none. */
    val result: Result
        get() = when (val state = uiState) {
            is VeldaTixUiState.ThankYou -> if (state.positive) Result.POSITIVE else Result.NEGATIVE
            else -> Result.DISMISSED
        }

    private fun updateFeedback(change: (VeldaTixUiState.Feedback) -> VeldaTixUiState.Feedback) {
        (uiState as? VeldaTixUiState.Feedback)?.let { uiState = change(it) }
    }

    enum class Result { POSITIVE, NEGATIVE, DISMISSED }
}
