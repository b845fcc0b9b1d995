/*
 * Wraps an upstream token flow, passing each emitted resource through Resource.map with the shared
 * DalmeRiaMapper instance before forwarding it downstream in order.
 */
package ixsalor

import app.secrets.OneTimeToken
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DalmeRiaMappedFlow(
    private val upstream: Flow<Resource<OneTimeToken>>,
) : Flow<Resource<OneTimeToken>> {
    override suspend fun collect(collector: FlowCollector<Resource<OneTimeToken>>) {
        upstream.collect(object : FlowCollector<Resource<OneTimeToken>> {
            override suspend fun emit(value: Resource<OneTimeToken>) {
                // Nothing is buffered, so each value is forwarded as soon as it arrives.
                collector.emit(value.map(DalmeRiaMapper.INSTANCE))
            }
        })
    }
}
