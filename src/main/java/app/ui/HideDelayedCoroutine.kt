package app.ui

import android.view.View
import kotlinx.coroutines.delay

/** Hides the view after a 500 ms delay. */
suspend fun hideDelayedCoroutine(view: View) {
    // If the calling coroutine is cancelled during the delay, the view stays as it is.
    delay(500L)
    view.visibility = View.GONE
}
