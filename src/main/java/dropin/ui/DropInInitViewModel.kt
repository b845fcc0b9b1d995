/*
 * Emits HANDLE_ACTION on eventsFlow when created, unless a flag stored under IS_INITIALIZED is
 * already true.
 */
package dropin.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import components.SavedStateOwner
import components.SavedStateProperty
import eventchannels.newEventChannel
import flowutils.channelAsFlow
import kotlinx.coroutines.flow.Flow

internal class DropInInitViewModel(
   private val savedStateHandle: SavedStateHandle
) : ViewModel(), SavedStateOwner
{

    val eventsFlow: Flow<DropInAction>

    private var isInitialized by SavedStateProperty<Boolean?>("IS_INITIALIZED")

    init {
        val eventChannel = newEventChannel<DropInAction>()
        eventsFlow = channelAsFlow(eventChannel)
        // A null flag counts as unset; the delegate declared above can be read here because Kotlin
        // runs property initializers before a later init block.
        if (isInitialized != true) {
            isInitialized = true
            eventChannel.trySend(DropInAction.HANDLE_ACTION)
        }
    }

    override fun savedState(): SavedStateHandle {
        return savedStateHandle
    }
}
