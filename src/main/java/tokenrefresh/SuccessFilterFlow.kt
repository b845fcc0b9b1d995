/*
 * Wraps an upstream Resource flow and drops its Loading values, forwarding Success, Error and any
 * other value unchanged and in order.
 */
package tokenrefresh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import domain.resource.Resource

class SuccessFilterFlow(
    private val upstream: Flow<Resource<String>>,
) : Flow<Resource<String>> {
    override suspend fun collect(collector: FlowCollector<Resource<String>>) {
        val downstream =
            object : FlowCollector<Resource<String>> {
                override suspend fun emit(value: Resource<String>) {
                    // Only Loading is removed, so an upstream that emits nothing but Loading
                    // yields an empty flow downstream.
                    when (value) {
                        is Resource.Loading -> {
                            // do nothing
                        }

                        else -> {
                            collector.emit(value)
                        }
                    }
                }
            }
        upstream.collect(downstream)
    }
}
