/*
 * Taps a Resource flow without changing it: OnSuccessCollector hands each value's onSuccess the
 * callback, then forwards the same value, so the callback runs before downstream receives that
 * value.
 */
package domain.resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnSuccessFlow<T>(
    private val upstream: Flow<Resource<T>>,
    private val onSuccess: (T) -> Unit,
) : Flow<Resource<T>> {
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        upstream.collect(OnSuccessCollector(collector, onSuccess))
    }

    class OnSuccessCollector<T>(
        private val downstream: FlowCollector<Resource<T>>,
        private val onSuccess: (T) -> Unit,
    ) : FlowCollector<Resource<T>> {
        override suspend fun emit(value: Resource<T>) {
            value.onSuccess(onSuccess)
            downstream.emit(value)
        }
    }
}
