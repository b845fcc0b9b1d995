/*
 * Adapts an untyped Resource flow into a Resource<Unit> flow. Each source value is mapped with
 * IgnoreResourceData through a wrapping collector, so consumers get one result per emission
 * without its data.
 */
package onboarding

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginMethodResultFlow(
    private val source: Flow<Resource<Any?>>,
) : Flow<Resource<Unit>> {
    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        source.collect(LoginMethodResultCollector(collector))
    }

    class LoginMethodResultCollector(
        private val collector: FlowCollector<Resource<Unit>>,
    ) : FlowCollector<Resource<Any?>> {
        /**
         * Each source emission is forwarded at once in the same coroutine, keeping order.
         */
        override suspend fun emit(value: Resource<Any?>) {
            collector.emit(value.map(IgnoreResourceData.INSTANCE))
        }
    }
}
