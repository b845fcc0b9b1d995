/*
 * Suspends the producer until its channel closes or the coroutine is cancelled, then runs block in
 * finally, so cleanup happens either way.
 */
package app.flow.producer

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the producer channel is closed, then always runs [block].
suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // Only the producer's own job may call this.
    if (coroutineContext[Job] !== this) error("awaitClose() can only be invoked from the producer context")
    try {
        suspendCancellableCoroutine<Unit> { cont -> invokeOnClose { cont.resume(Unit) } }
    } finally {
        block()
    }
}
