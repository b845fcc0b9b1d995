/*
 * Forwards each Resource downstream unless isLoading() is true, so loading states never reach the
 * wrapped collector.
 */
package app.pin2

import domain.resource.Resource
import domain.resource.isLoading
import kotlinx.coroutines.flow.FlowCollector

class FilterNotCollector(
    private val downstream: FlowCollector<Resource<*>>
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        if (!value.isLoading()) {
            downstream.emit(value)
        }
    }
}
