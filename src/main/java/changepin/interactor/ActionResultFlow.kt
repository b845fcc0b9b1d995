/*
 * Turns the stream of results from checking the current PIN into step results. A failure keeps its
 * error. A success becomes the enter-new-PIN step, which carries the token's value.
 */
package changepin.interactor

import app.secrets.OneTimeToken
import domain.resource.AuthError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pin.common.action.ActionResult

internal class ActionResultFlow(source: Flow<ActionResult<OneTimeToken,AuthError>>) :
    Flow<ActionResult<IxsaLorState.EnterNewPin,AuthError>> by source.map({
        when (it) {
            is ActionResult.Failure -> ActionResult.Failure(it.error)
            is ActionResult.Success -> ActionResult.Success(IxsaLorState.EnterNewPin(it.value.value))
        }
    })
