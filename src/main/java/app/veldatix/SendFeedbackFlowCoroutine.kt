/*
 * Sends one rating with its text as feedback and suspends until the send finishes. invoke builds a
 * single Feedback from the view model's rating configuration and passes it to the feedback
 * repository under the configuration's event. It then labels the resulting flow and attaches
 * FeedbackSuccessHandler. FeedbackFlow wraps that flow so FilteringCollector drops Loading values
 * before awaitFlow sees them.
 */
package app.veldatix

import answer.Answer
import app.analytics.awaitFlow
import domain.resource.Resource
import domain.resource.toDefinition
import feedback.Feedback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tracing.withLabel

internal class SendFeedbackFlowCoroutine(
    private val viewModel: VeldaTixViewModel,
    private val rating: Int,
    private val text: String
) {
    suspend operator fun invoke() {
        val configuration = viewModel.ratingConfiguration

        val screen = configuration.screen

        // A rating outside 1 to 4 throws IllegalArgumentException before anything is sent,
        // matching the answer's SCALE1_4 scale.
        require(rating in (1..4))
        val answer = Answer(
            scale = Answer.Scale.SCALE1_4,
            value = rating
        )
        val feedback =
            listOf(
                Feedback(
                    question = screen,
                    answer = answer,
                    text = text
                )
            )

        val feedbackFlow =
            viewModel.feedbackRepository
                .sendFeedback(configuration.event, feedback)
                .withLabel("sendFeedback")
                .toDefinition(FeedbackSuccessHandler(
                    viewModel = viewModel,
                    rating = rating,
                    text = text
                ))

        FeedbackFlow(feedbackFlow).awaitFlow()
    }

    // Passes on every value except loading states.
    class FilteringCollector<T>(
        private val downstream: FlowCollector<T>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value !is Resource.Loading) {
                downstream.emit(value)
            }
        }
    }

    class FeedbackFlow(
        private val upstream: Flow<Resource<Unit>>
    ) : Flow<Resource<Unit>> {
        override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
            // Each collection wraps its own collector, so every collector of this flow is filtered
            // on its own.
            upstream.collect(FilteringCollector(collector))
        }
    }
}
