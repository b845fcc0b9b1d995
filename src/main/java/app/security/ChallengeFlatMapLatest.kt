/*
 * Chooses the inner flow that flatMapLatest switches to for each Boolean. True starts the secret
 * update for the action, wrapped in ChallengeResponseFlow. False yields a single Loading that
 * carries NotAvailable.
 */
package app.security

import app.secrets.SecretOperation
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class ChallengeFlatMapLatest(
    private val action: ChallengeUseCase.Action,
    private val useCase: ChallengeUseCase
) : suspend (Boolean) -> Flow<Any?> {
    override suspend fun invoke(value: Boolean): Flow<Any?> =
        if (value) {
            with(useCase.secretsRepository) {
                ChallengeResponseFlow(
                    when (action) {
                        ChallengeUseCase.Action.UNLOCK -> updateSecret(SecretOperation.UNLOCK)
                        ChallengeUseCase.Action.DELETE_ECP256 -> updateSecret(SecretOperation.DELETE_ECP256)
                    },
                    action
                )
            }
        } else flowOf(Resource.Loading(ChallengeAvailability.NotAvailable))
}
