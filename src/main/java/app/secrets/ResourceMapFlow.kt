/*
 * Wraps an untyped resource flow so that each collected value is converted by secretsStatusMapper
 * through Resource.map and handed to the downstream collector, giving one emission per upstream
 * value.
 */
package app.secrets

import app.biometric.SecurityToast
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceMapFlow(private val upstream: Flow<Resource<*>>) : Flow<Resource<out SecurityToast>> {
    override suspend fun collect(collector: FlowCollector<Resource<out SecurityToast>>) {
        upstream.collect(ResourceMapCollector(collector))
    }

    private class ResourceMapCollector(private val collector: FlowCollector<Resource<out SecurityToast>>) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            collector.emit(value.map(secretsStatusMapper))
        }
    }
}
