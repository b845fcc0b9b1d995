/*
 * Suspends until a lifecycle reaches STARTED, or returns at once if it is already there, using a
 * temporary observer that resumes the continuation.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }

    var observer: StartedObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val newObserver = StartedObserver(cont)
            observer = newObserver
            addObserver(newObserver)
        }
    } finally {
        // Runs on both resumption and cancellation, so the observer does not stay attached after
        // the wait ends.
        observer?.run(::removeObserver)
    }
}
