package app.veldatix

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class RatingCompletedCoroutine(
    private val coordinator: AppRatingCoordinator
) {
    /**
     * Suspends until the review flow launched on the coordinator's activity stops emitting.
     */
    suspend operator fun invoke() {
        val reviewFlow = coordinator.reviewFlow.value.launch(coordinator.activity)
        reviewFlow.collect(RatingCompletedCollector)
    }

    // Results of the review flow are ignored; collecting only drives it to completion.
    private object RatingCompletedCollector : FlowCollector<Resource<Unit>> {
        override suspend fun emit(value: Resource<Unit>) {
        }
    }
}
