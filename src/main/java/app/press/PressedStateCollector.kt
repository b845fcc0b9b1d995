/*
 * Turns a stream of press interactions into a single pressed flag held in caller-owned state.
 * collect suspends for as long as the calling coroutine runs.
 */
package app.press

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

// Keeps presses that were neither released nor cancelled; pressed while any remain.
internal suspend fun collectPressedState(interactions: InteractionSource, isPressed: MutableState<Boolean>) {
    // The list holds the exact press objects, so each release or cancel removes its own press. One
    // that matches no stored press removes nothing.
    val pressedByInteraction = mutableListOf<PressInteraction.Press>()
    interactions.interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Press -> {
                pressedByInteraction.add(interaction)
            }
            is PressInteraction.Release -> {
                pressedByInteraction.remove(interaction.press)
            }
            is PressInteraction.Cancel -> {
                pressedByInteraction.remove(interaction.press)
            }
        }
        // This is written after every interaction, including kinds that leave the list unchanged.
        isPressed.value = pressedByInteraction.isNotEmpty()
    }
}
