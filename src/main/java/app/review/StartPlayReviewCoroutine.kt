package app.review

import analytics.AnalyticsEvent
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.review.ReviewManager
import domain.resource.Resource
import fi.velriria.mobile.MainActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** PlayReviewLauncher.launch: each collection asks the store for a review once. */
fun playReviewFlow(viewModel: PlayReviewLauncher, activity: MainActivity): Flow<Resource<Unit>> =
    callbackFlow { startPlayReview(viewModel, activity, this) }

/** Hands a review result to the flow's collector (the Java handlers' send). */
fun offerResult(scope: ProducerScope<Resource<Unit>>, result: Resource<Unit>) {
    scope.trySend(result)
}

internal suspend fun startPlayReview(
    viewModel: PlayReviewLauncher,
    activity: MainActivity,
    scope: ProducerScope<Resource<Unit>>,
) {
    val reviewInfo = (viewModel.manager.value as ReviewManager).requestReviewFlow()

    // The review info opens the store's review over the activity (ReviewCompletionHandler); a
    // failed request is logged and reported (ReviewFailureHandler).
    reviewInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { ReviewCompletionHandler(viewModel, activity, scope).invoke(it) }
    reviewInfo.addOnFailureListener { ReviewFailureHandler(viewModel, scope).invoke(it) }

    // The start event is logged before suspending until the producer scope is closed or cancelled.
    viewModel.analytics.track(AnalyticsEvent.RATING_NATIVE_START, emptyMap())
    scope.awaitClose { }
}
