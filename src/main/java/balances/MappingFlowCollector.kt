/*
 * Wraps each emitted value as a successful Resource for the downstream collector, casting it to a
 * list of balances without checking the element type.
 */
package balances

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector<T>(
    private val downstream: FlowCollector<Resource<List<BalanceDetail>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(Resource.Success(value as List<BalanceDetail>))
    }
}
