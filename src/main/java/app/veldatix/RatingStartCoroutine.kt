/*
 * Shows a rating feedback dialog for each configuration that the coordinator's config source
 * emits. invoke collects configFlow until it completes. Each emitted RatingConfiguration creates a
 * new dialog bound to it, and the dialog's completion calls back into
 * coordinator.onRatingCompleted.
 */
package app.veldatix

import app.rating.feedback.RatingFeedbackDialog
import norsalia.RatingConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class RatingStartCoroutine(
    private val coordinator: AppRatingCoordinator
) {
    suspend operator fun invoke() {
        coordinator.ratingConfigSource.value.configFlow().collect(RatingConfigCollector(coordinator))
    }

    private class RatingConfigCollector(
        private val coordinator: AppRatingCoordinator
    ) : FlowCollector<RatingConfiguration> {
        override suspend fun emit(value: RatingConfiguration) {
            val configuration = value

            RatingFeedbackDialog().apply {
                this.configuration = configuration
                this.onComplete = coordinator::onRatingCompleted
            }.show(coordinator.activity.supportFragmentManager, "RATING")
        }
    }
}
