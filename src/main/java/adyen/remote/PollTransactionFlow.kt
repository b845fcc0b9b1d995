/*
 * Polls a transaction in rounds two seconds apart. Each round's resources pass through a filtering
 * collector that shares two flags across rounds. The loop stops after any success or non-timeout
 * error. If every round yields only loading and timeouts, a final timeout error is emitted.
 */
package adyen.remote

import app.common2.AdyenResponse
import domain.resource.ErrorType.Remote.Adyen.AdyenTimeoutError
import domain.resource.Resource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

internal suspend fun FlowCollector<Resource<AdyenResponse>>.pollTransactionFlow(
    remote: AdyenRepositoryImpl,
    transactionId: String
) {
    val successFlag = Ref.BooleanRef()
    val failureFlag = Ref.BooleanRef()

    var i = 0
    while (true) {

        // A fresh cold flow per round, so each round sends its own request.
        val idleFlow = flow {
            pollResourceRemoteFlow(remote, remote, transactionId)
        }

        emitAll(object : Flow<Resource<AdyenResponse>> {
            override suspend fun collect(collector: FlowCollector<Resource<AdyenResponse>>) {
                idleFlow.collect(FilterNotNullCollector(collector, failureFlag, successFlag))
            }
        })

        // Either flag ends polling, and the last forwarded resource is already downstream.
        if (successFlag.element || failureFlag.element) return
        // The last attempt is not followed by another delay
        if (i >= 10) break

        // Rounds run at i = 0 through 10, giving eleven polls and ten 2000 ms waits, about 20 s,
        // before the timeout error.
        delay(2000)
        i += 1

        // Returns without emitting the timeout error once the coroutine is no longer active.
        if (!currentCoroutineContext().isActive) return

    }
    emit(Resource.Error(type = AdyenTimeoutError))
}
