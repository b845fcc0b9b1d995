/*
 * Maps each upstream Resource<SecretsStatus> to a Resource of its data and casts that to
 * Resource<Boolean>. The cast is unchecked, so non-Boolean data is only checked later, in
 * ChallengeBooleanCollector.
 */
package app.security

import app.biometric.SecretsStatus
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeStatusCollector<T>(private val collector: FlowCollector<Resource<Boolean>>) :
    FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        (value as Resource<SecretsStatus>)
            .map(ChallengeSecretsStatusMapper)
            .run {
                collector.emit(this as Resource<Boolean>)
            }
    }
}
