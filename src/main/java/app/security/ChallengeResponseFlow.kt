/*
 * Wraps the flow returned by updateSecret so that each collection maps its values through
 * ChallengeResponseCollector, which yields Resource<ChallengeAvailability> tagged with the given
 * action.
 */
package app.security

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeResponseFlow(
    private val upstream: Flow<*>,
    private val action: ChallengeUseCase.Action
) : Flow<Resource<ChallengeAvailability>> {
    override suspend fun collect(collector: FlowCollector<Resource<ChallengeAvailability>>) {
        upstream.collect(ChallengeResponseCollector<Any?>(collector, action))
    }
}
