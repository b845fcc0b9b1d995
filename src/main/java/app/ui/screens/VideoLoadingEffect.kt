/*
 * Decides whether the video placeholder should be shown and logs the states behind that choice.
 * While the video is loading, the decision runs in a launched child coroutine after a five-second
 * wait, so this function returns without waiting. Otherwise the decision is made at once. In both
 * paths the placeholder shows when an error is flagged or isBuffering returns false for the ready
 * state.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.videoLoadingEffect(
    isVideoLoading: MutableState<Boolean>,
    isVideoError: MutableState<Boolean>,
    isVideoReady: MutableState<Boolean>,
    displayPlaceholder: MutableState<Boolean>,
) {
    if (isVideoLoading.value) {
        launch {
            delay(5000) // 5 seconds
            // The states are read after the delay, so changes made during the wait count toward
            // the decision.
            displayPlaceholder.value = isVideoError.value || !isBuffering(isVideoReady)
            AppLogger.logger.log(
                "LaunchedEffect: isVideoLoading=true, displayPlaceholder=${displayPlaceholder.value}, isVideoError=${isVideoError.value}, isVideoLoading=${isVideoLoading.value}, isVideoReady=${isBuffering(isVideoReady)}"
            )
        }
    } else {
        displayPlaceholder.value = isVideoError.value || !isBuffering(isVideoReady)
        AppLogger.logger.log(
            "LaunchedEffect: isVideoLoading=false, displayPlaceholder=${displayPlaceholder.value}, isVideoError=${isVideoError.value}, isVideoLoading=${isVideoLoading.value}, isVideoReady=${isBuffering(isVideoReady)}"
        )
    }
}
