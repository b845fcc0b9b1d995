/*
 * Turns each Resource into a plain Boolean taken from its data, and null data becomes false. For
 * example, data true emits true and null emits false.
 */
package app.security

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeBooleanCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Resource<*>)
            .data
            .run {
                (this as Boolean?) ?: false
            }.run {
                collector.emit(this)
            }
    }
}
