/*
 * Runs a challenge for one action: it clears secrets, reduces the resulting status stream to
 * Booleans, and on each change switches to the matching secret update.
 */
package app.security

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest

internal class ChallengeExecution(
    private val useCase: ChallengeUseCase,
    private val action: ChallengeUseCase.Action
) {
    suspend fun execute(collector: FlowCollector<Any?>) {
        ChallengeStatusFlow(
            useCase.secretsRepository.clearSecrets()
        ).run {
            ChallengeBooleanFlow(this)
        }.distinctUntilChanged()
            .flatMapLatest(ChallengeFlatMapLatest(action, useCase))
            .run {
                collector.emitAll(this)
            }
    }
}
