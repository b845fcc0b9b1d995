/*
 * Forwards every resource except Loading ones to the wrapped collector, in order; Loading values
 * are dropped, not held back.
 */
package app.security

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class UserFlowFilter(
    private val upstream: FlowCollector<Resource<*>>
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        if (value !is Resource.Loading) {
            upstream.emit(value)
        }
    }
}
