/*
 * Wraps a collector so each Resource is passed through map with a PinResultMapper built from text
 * before forwarding.
 */
package app.pin2

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class MapToActionCollector(
    private val downstream: FlowCollector<Resource<*>>,
    private val text: String?
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        downstream.emit(value.map(PinResultMapper(text)))
    }
}
