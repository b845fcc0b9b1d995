/*
 * Produces a single Boolean for whether biometric setup was accepted. If biometry is unavailable
 * it emits false and leaves the alert state alone. Otherwise it posts the biometry alert into the
 * shared alert state, waits for the first value from actions, clears the alert and emits that
 * answer.
 */
package app.pin.biometry

import app.backbutton.AlertState
import app.security.Availability
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Whether should display setup for biometry.
 */
internal class BiometrySetupAlertFlow(
    private val keyManager: Availability,
    private val paymentResult: MutableStateFlow<AlertState?>,
    private val actions: Flow<Boolean>,
) {

    fun asFlow(): Flow<Boolean> = flow {
        // On this path the collector receives exactly one false and paymentResult is never
        // written.
        if (!keyManager.isAvailable()) {
            emit(false)
            return@flow
        }

        // The alert is posted before actions is collected. onEach clears it before first()
        // returns, so it is reset only once an answer arrives.
        paymentResult.emit(BIOMETRY_ALERT)
        emit(
            BooleanFlow(actions)
                .onEach { paymentResult.emit(null) }
                .first()
        )
    }

    /**
     * Confirm answers true, dismiss false.
     */
    private class BooleanFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> by upstream.mapNotNull( {
        it
    })

    /**
     * BIOMETRY_ALERT is the value written into paymentResult while the offer is pending.
     */
    companion object {
        /** The offer to unlock with biometrics too. */
        val BIOMETRY_ALERT = AlertState(
            title = R.string.security_unlock_with_biometrics,
            message = R.string.pin_biometrics_offer_message,
            confirm = R.string.security_ok,
            dismiss = R.string.pin_biometrics_offer_dismiss,
        )
    }
}
