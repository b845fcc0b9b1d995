/*
 * Wraps a Resource<SecretsStatus> flow so that each collection installs a
 * SecretsStatusFilterCollector. Downstream sees only resources that are not Loading, and an
 * upstream that emits only Loading emits nothing.
 */
package app.security

import app.biometric.SecretsStatus
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter based *ignore loading* secrets
 */
internal class SecretsStatusFilterFlow(
    private val upstream: Flow<Resource<SecretsStatus>>
) : Flow<Resource<SecretsStatus>> {
    override suspend fun collect(collector: FlowCollector<Resource<SecretsStatus>>) {
        upstream.collect(SecretsStatusFilterCollector(collector))
    }
}
