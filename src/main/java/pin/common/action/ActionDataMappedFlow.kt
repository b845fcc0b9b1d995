package pin.common.action

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the data carried by each successful result of [originalFlow]. */
class ActionDataMappedFlow<T>(val originalFlow: ActionDataFlow) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        // The cast is unchecked, so data of the wrong type fails only where a collector uses it as
        // T.
        originalFlow.collect { result -> collector.emit(result.data as T) }
    }
}
