/*
 * Casts each value to Resource, logs the whole resource through lock.logger, then emits only its
 * data as SecretsStatus?. A resource without data emits null, so collectors must handle null.
 */
package app.security

import app.biometric.SecretsStatus
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class SecretsStatusFlowCollector<T>(
    private val collector: FlowCollector<SecretsStatus?>,
    private val lock: LockUseCase
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value
            .run {
                this as Resource<*>
            }.also {
                lock.logger.debug("secretsStatusFlow: $it")
            }.run {
                collector.emit(data as SecretsStatus?)
            }
    }
}
