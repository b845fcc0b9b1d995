package app.pin.biometry

import app.backbutton.PinUiModel.ButtonAction
import app.secrets.BiometricKeyManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Whether should display setup for biometry.
 */
internal class BiometrySetupAlertFlow(
    private val keyManager: BiometricKeyManager,
    private val paymentResult: MutableSharedFlow<RemoteResourceConfig?>,
    private val actions: Flow<ButtonAction>,
) {

    fun asFlow(): Flow<Boolean> = flow {
        // If signature creation fails, emits false once and completes.
        if (!keyManager.createSignature2()) {
            emit(false)
            return@flow
        }

        // Emits the config, then waits for the first Confirm or Dismiss; null is emitted just
        // before that answer is returned.
        paymentResult.emit(RemoteResourceConfig)
        emit(
            BooleanFlow(actions)
                .onEach { paymentResult.emit(null) }
                .first()
        )
    }

    /**
     * Other actions map to null and are skipped.
     */
    private class BooleanFlow(private val upstream: Flow<ButtonAction>) : Flow<Boolean> by upstream.mapNotNull( {
        when (it) {
            is Confirm -> true
            is Dismiss -> false
            else -> null
        }
    })
}
