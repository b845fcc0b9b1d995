/*
 * Wraps an untyped upstream flow, such as the one from clearSecrets, so that each collection
 * passes values through ChallengeStatusCollector as Resource<Boolean>.
 */
package app.security

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeStatusFlow(private val upstream: Flow<*>) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        upstream.collect(ChallengeStatusCollector<Any?>(collector))
    }
}
