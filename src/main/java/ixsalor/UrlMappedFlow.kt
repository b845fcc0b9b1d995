/*
 * Wraps an upstream string resource flow, maps each emission with the shared UrlMapper instance,
 * and forwards one result per input in the same order.
 */
package ixsalor

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps a stream of resources using the URL mapper.
class UrlMappedFlow(
    private val upstream: Flow<Resource<String>>,
) : Flow<Resource<String>> {
    override suspend fun collect(collector: FlowCollector<Resource<String>>) {
        upstream.collect(object : FlowCollector<Resource<String>> {
            override suspend fun emit(value: Resource<String>) {
                // The same mapper instance is reused for every value.
                collector.emit(value.map(UrlMapper.INSTANCE))
            }
        })
    }
}
