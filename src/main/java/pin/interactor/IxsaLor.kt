package pin.interactor

import app.backbutton.AlertState
import app.backbutton.PinEntryViewState
import app.biometric.Proof
import domain.resource.AuthError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Pin entry contract, with T as the view state type and R as the result type. Callers read
 * resultFlow and stateFlow and feed input through handleInput.
 */
interface IxsaLor<T : PinEntryViewState, R> {
    /** One value each time the step is done. */
    val resultFlow: Flow<R>

    /** The question the step asks in a dialog, or null. */
    val stateFlow: Flow<AlertState?>

    /** The error of the last action, null once an action succeeds. */
    val context: Flow<AuthError?>

    /** True while an action runs. */
    val job: StateFlow<Boolean>

    val biometryAvailable: Flow<Boolean>

    val state: StateFlow<T>

    fun handleInput(proof: Proof)

    fun reset()

    fun isEnabled(): Boolean

    /** Goes back one step inside the interactor; false when there is none. */
    fun goBack(): Boolean = false

    /** Skips the step (an optional PIN). */
    fun skip() {}

    /** The user's answer to the alert the step showed ([stateFlow]). */
    fun onAlertResult(alert: AlertState, confirmed: Boolean) {}
}
