/*
 * Maps the PIN-update result to a state result. A failure keeps its error. A success carries
 * whatever state the interactor holds when that success arrives.
 */
package changepin.interactor

import domain.resource.AuthError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pin.common.action.ActionResult

internal class ProcessResultFlow(source: Flow<ActionResult<Unit, AuthError>>, interactor: ChangePinInteractor) :
    Flow<ActionResult<IxsaLorState,AuthError>> by source.map({
        when (it) {
            is ActionResult.Failure -> ActionResult.Failure(it.error)
            is ActionResult.Success -> ActionResult.Success(interactor.getState().value)
        }
    })
