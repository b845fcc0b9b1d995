/*
 * Adapts ChallengeStatusFlow into a Flow<Boolean> by collecting it through
 * ChallengeBooleanCollector, one Boolean per status.
 */
package app.security

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeBooleanFlow(private val upstream: ChallengeStatusFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ChallengeBooleanCollector(collector))
    }
}
