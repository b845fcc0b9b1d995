/*
 * Emits one Loading resource with no data to the collector.
 */
package app.payments.model

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<PaymentSessionState>>.emitPollEmitter() {
    emit(Resource.Loading(data = null))
}
