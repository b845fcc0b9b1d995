package app.veldatix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.review.ReviewFlow
import fi.velriria.mobile.MainActivity
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rating.RatingConfigSource

/**
 * Asks for ratings over the main screen: each rating that the payment events make due opens the
 * rating sheet while the screen is shown (RatingStartCoroutine); a positive answer then opens the
 * store's in-app review (RatingCompletedCoroutine).
 */
class AppRatingCoordinator(val activity: MainActivity) : KoinComponent {

    val ratingConfigSource: Lazy<RatingConfigSource> = inject()
    val reviewFlow: Lazy<ReviewFlow> = inject()

    fun start() {
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) { RatingStartCoroutine(this@AppRatingCoordinator)() }
        }
    }

    fun onRatingCompleted(result: VeldaTixViewModel.Result) {
        if (result == VeldaTixViewModel.Result.POSITIVE) {
            activity.lifecycleScope.launch { RatingCompletedCoroutine(this@AppRatingCoordinator)() }
        }
    }
}
