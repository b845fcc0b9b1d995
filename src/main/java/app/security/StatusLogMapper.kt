/*
 * Logs each value at debug level, then forwards it unchanged and in order to the wrapped
 * collector.
 */
package app.security

import kotlinx.coroutines.flow.FlowCollector

internal class StatusLogMapper<in T>(
    private val upstream: FlowCollector<T>,
    private val useCase: LockUseCase
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        useCase.logger.debug("Calculated status: $value")
        upstream.emit(value)
    }
}
