package app.pin.setpin

import app.biometric.Credential2
import domain.resource.AuthError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mk0.o0_2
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
    suspend operator fun invoke(
        collector: FlowCollector<ActionResult<Unit, AuthError>>,
        value: String?
    ) {
        // The biometry credential is added only when value is non-null: null gives [Pin], a string
        // gives [Pin, Biometry].
        val credentials = listOfNotNull(
            Credential2.Pin(
                key = pin
            ),
            value?.let {
                Credential2.Biometry(
                    jsonObject = it
                )
            }
        )
        val updateFlow = interactor.useCase.updateSecrets(
            key = null,
            credentials = credentials
        )
        // Suspends until the wrapped update flow completes.
        collector.emitAll(
            o0_2(
                updateFlow,
                ReportAnalyticsSuspendLambda(
                    argsKClasses = credentials.map { it.javaClass },
                    inline = interactor.messages,
                    config = interactor.config
                )
            ).asActionFlow()
        )
    }
}
