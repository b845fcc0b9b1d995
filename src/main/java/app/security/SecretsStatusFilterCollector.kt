/*
 * Drops every Resource.Loading value and forwards all other values to the wrapped collector,
 * unchanged and in order.
 */
package app.security

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class SecretsStatusFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value !is Resource.Loading<*>) {
            collector.emit(value)
        }
    }
}
