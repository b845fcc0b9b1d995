package app.pin.setpin

import app.biometric.Credential2
import domain.resource.AuthError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import pin.common.action.ActionResult
import pin.common.action.asActionFlow

/**
 * Stores the new PIN, together with the biometry data when present, and
 * emits the outcome as action results.
 */
internal class ConfirmActionFlatMapLatest(
    private val pin: String,
    private val interactor: SetPinInteractor
) {
    fun flow(
        value: String?
    ): Flow<ActionResult<Unit, AuthError>> {
        // The biometry credential is added only when value is non-null: null gives [Pin], a string
        // gives [Pin, Biometry].
        val credentials = listOfNotNull(
            Credential2.Pin(
                pin
            ),
            value?.let {
                Credential2.Biometry(
                    it
                )
            }
        )
        val updateFlow = interactor.useCase.updateSecrets(
            null,
            credentials
        )
        // Each result is reported for every credential type stored.
        return updateFlow
            .onEach { interactor.reportAnalytics(it, credentials) }
            .asActionFlow()
    }
}
