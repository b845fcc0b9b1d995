package app.security

import app.biometric.SecretsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the loading-filtered secrets statuses, logs them and emits their data.
 */
internal class SecretsStatusFlow(
    private val filteredSource: SecretsStatusFilterFlow,
    private val lock: LockUseCase
) : Flow<SecretsStatus?> {
    /**
     * Null data is passed on as null, not skipped, so collectors must handle SecretsStatus?
     * values.
     */
    override suspend fun collect(collector: FlowCollector<SecretsStatus?>) {
        filteredSource.collect(SecretsStatusFlowCollector(collector, lock))
    }
}
