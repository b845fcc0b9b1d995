package app.compose

import app.security2.SecurityEvent

internal class OnCompletedStatusEmitter(private val ui: SecurityFragment2) {

    suspend operator fun invoke() {
        // Picks the completion event by the position of the flow in its enum
        val status: SecurityEvent =
            when (ui.data.securityFlow.ordinal) {
                0, 2 -> SecurityEvent.ProtectionAddedPinEvent.instance
                1 -> SecurityEvent.DalmeRiaCompletedEvent.instance
                3 -> SecurityEvent.PinChangedEvent.instance
                6 -> SecurityEvent.PinUpdatedEvent.instance
                else -> SecurityEvent.NoToastEvent.instance
            }
        ui.resultChannel.send(status)
    }
}
