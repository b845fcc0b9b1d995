package app.review

import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.discovery.ChildrenViewModelFactory
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kt.l_2

internal suspend fun startPlayReview(
    viewModel: PlayReviewLauncher,
    activity: MainActivity,
    scope: ProducerScope<Any>,
) {
    val reviewInfo = viewModel.manager.value.a()

    reviewInfo.d(l_2.a, ChildrenViewModelFactory { reviewInfo ->
        scope.launch {
            // The review flow is requested only while the rating preference is still undefined.
            if (viewModel.preferenceDataStore2.isDienstAppRatingReviewUndefined()) {
                viewModel.manager.value.b(
                    activity, reviewInfo
                ).d(ChildrenRetrieverCompleted { //completed, do nothing

                })
            }
        }
    })
    reviewInfo.p(FcmMessageModel { exception ->
        scope.launch {
            exception.printStackTrace()
            // Failures are reported only under that same condition, with the exception text
            // appended to the error value.
            if (viewModel.preferenceDataStore2.isDienstAppRatingReviewUndefined()) {
                viewModel.analytics.b(
                    AnalyticsEvent.RATING_NATIVE_DONE, mapOf(
                        RATING_NATIVE_DONE_STATE_AND_REASON to RateStatesEventValues.ERROR.value + " $exception"
                    )
                )
            }
        }
    })

    // Suspends until the producer scope is closed or cancelled, so the start event below is logged
    // only after that.
    scope.awaitClose { }
    viewModel.analytics.b(AnalyticsEvent.RATING_NATIVE_START, emptyMap())
}
