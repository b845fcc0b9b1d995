/*
 * Maps each Resource<ChallengeResponse> through ChallengeResponseFilter into a Resource of
 * ChallengeAvailability. The filter returns Any?, so the mapped resource is cast back, unchecked,
 * before it is emitted downstream.
 */
package app.security

import app.biometric.ChallengeResponse
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeResponseCollector<T>(
    private val collector: FlowCollector<Resource<ChallengeAvailability>>,
    private val action: ChallengeUseCase.Action
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        (value as Resource<ChallengeResponse>)
            .map(ChallengeResponseFilter(action))
            .run {
                collector.emit(this as Resource<ChallengeAvailability>)
            }
    }
}
