/*
 * Adapts an untyped Resource flow into a Resource<String> flow. It wraps the downstream collector
 * so each source value is mapped with ResourceDataSelector before being forwarded.
 */
package onboarding

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginMethodNameFlow(
    private val source: Flow<Resource<Any?>>,
) : Flow<Resource<String>> {
    override suspend fun collect(collector: FlowCollector<Resource<String>>) {
        source.collect(LoginMethodNameCollector(collector))
    }

    class LoginMethodNameCollector(
        private val collector: FlowCollector<Resource<String>>,
    ) : FlowCollector<Resource<Any?>> {
        /**
         * Runs on every source emission in the source's coroutine, so nothing is buffered or
         * dropped.
         */
        override suspend fun emit(value: Resource<Any?>) {
            collector.emit(value.map(ResourceDataSelector.INSTANCE))
        }
    }
}
