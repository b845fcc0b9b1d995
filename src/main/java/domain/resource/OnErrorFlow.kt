/*
 * Forwards every Resource downstream unchanged, first calling onError with each Error so that side
 * effect runs before downstream sees it.
 */
package domain.resource

import kyc.KycStateUpdate
import kotlinx.coroutines.flow.FlowCollector

class OnErrorFlow<T>(
    private val downstream: FlowCollector<Resource<T>>,
    private val onError: KycStateUpdate,
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        if (value is Resource.Error)
            onError(value)
        downstream.emit(value)
    }
}
