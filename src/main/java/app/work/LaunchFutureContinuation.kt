/*
 * Runs a suspend block in the given scope and reports its outcome to a Completer. The returned
 * value is set on success, a CancellationException marks the completer cancelled, and any other
 * throwable is set as the exception.
 */
package app.work

import app.logging.Completer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] and propagates its result, failure or cancellation through the
 * provided Completer.
 */
class LaunchFutureContinuation(
    private val block: suspend (CoroutineScope) -> Any?,
    private val completer: Completer<Any?>
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = block.invoke(scope)
            completer.set(result)
        } catch (cancellation: CancellationException) {
            completer.setCancelled()
        } catch (throwable: Throwable) {
            completer.setException(throwable)
        }
    }
}
