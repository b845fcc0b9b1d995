package app.compose

import app.security2.SecurityEvent

internal class OnCompletedStatusEmitter(private val ui: PinFragmentViewModel) {

    suspend operator fun invoke() {
        // Picks the completion event by the position of the flow in its enum
        val status: SecurityEvent =
            when (ui.data.securityFlow.ordinal) {
                0, 2 -> SecurityEvent.ProtectionAddedPinEvent
                1 -> SecurityEvent.DalmeRiaCompletedEvent
                3 -> SecurityEvent.PinChangedEvent
                6 -> SecurityEvent.PinUpdatedEvent
                else -> SecurityEvent.NoToastEvent
            }
        ui.resultChannel.send(status)
    }
}
