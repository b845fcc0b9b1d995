/*
 * Turns a SecretAction into ActionResult emissions on the receiving collector. A Delete calls the
 * interactor's repository with the token value and secret kind and forwards the converted results,
 * while a Failed emits one Failure with its error.
 */
package app.pin

import domain.resource.AuthError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import pin.common.action.ActionFlows
import pin.common.action.ActionResult
import pin.interactor.SecretAction

internal suspend fun FlowCollector<ActionResult<Unit, AuthError>>.processSecretAction(interactor: DeleteSecretInteractor, action: SecretAction) = emitAll(
    when (action) {
        is SecretAction.Delete ->
            ActionFlows.asResultFlow(interactor.secretService.addSecret(action.token.value, interactor.secretType))
        is SecretAction.Failed -> flowOf(ActionResult.Failure(action.error))
    }
)
