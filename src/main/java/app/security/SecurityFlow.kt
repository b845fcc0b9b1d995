/*
 * Adapts a flow of secrets statuses into a flow of secrets results, with one output per input in
 * the same order. Each collect builds a new SecurityCollector that sends every upstream value
 * through Resource.map with a SecretsResultMapper bound to the sync use case.
 */
package app.security

import app.biometric.SecretsStatus
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SecurityFlow(
    private val upstream: Flow<Resource<SecretsStatus>>,
    private val listener: SyncSecretsUseCase
) : Flow<Resource<SecretsResult>> {

    override suspend fun collect(
        collector: FlowCollector<Resource<SecretsResult>>
    ) {
        upstream.collect(
            collector = SecurityCollector(
                downstream = collector,
                listener = listener
            )
        )
    }

    private class SecurityCollector(
        private val downstream: FlowCollector<Resource<SecretsResult>>,
        private val listener: SyncSecretsUseCase
    ) : FlowCollector<Resource<SecretsStatus>> {

        override suspend fun emit(value: Resource<SecretsStatus>) {
            // A new mapper is built for every value, and the result is emitted before the next
            // upstream value is taken.
            downstream.emit(
                value = value.map(transform = SecretsResultMapper(listener)) as Resource<SecretsResult>
            )
        }
    }
}
