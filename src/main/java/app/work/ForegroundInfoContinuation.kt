package app.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Foreground info lookup for a [CoroutineWorker]; it always fails with "Not implemented".
 */
class ForegroundInfoContinuation(
    private val worker: CoroutineWorker
): suspend (CoroutineScope) -> Unit {

    /**
     * Every call throws IllegalStateException, which reaches whoever awaits this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("Not implemented")
    }
}
