/*
 * Turns one secret-verification action into a stream of action results and forwards the whole
 * stream to the given collector. A Verify action checks its token through the interactor's secret
 * repository, and a Fail action yields a single failure carrying its error.
 */
package pin.unlock

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import pin.common.action.ActionResult
import pin.common.action.mapResult
import pin.interactor.VerifySecretAction
import domain.resource.AuthError

internal class ProcessSecretFlatMap(private val interactor: UnlockSecretInteractor) {
    suspend operator fun invoke(
        collector: FlowCollector<ActionResult<Unit, AuthError>>,
        action: VerifySecretAction
    ) {
        // emitAll suspends until the chosen flow completes.
        collector.emitAll(
            when (action) {
                is VerifySecretAction.Verify ->
                    ResultFlow(
                        interactor.secretRepository.verify(action.token.value)
                    ).mapResult()
                is VerifySecretAction.Fail -> flowOf(ActionResult.Failure(action.error))
            }
        )
    }
}
