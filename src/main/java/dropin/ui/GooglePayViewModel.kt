/*
 * Holds the Google Pay event channel and exposes it as eventsFlow, so events sent by
 * GooglePayStartCollector reach whoever collects the flow; a started flag is declared under
 * IS_GOOGLE_PAY_STARTED.
 */
package dropin.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import components.SavedStateOwner
import components.SavedStateProperty
import eventchannels.newEventChannel
import flowutils.channelAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class GooglePayViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), SavedStateOwner {

    val eventChannel: Channel<GooglePayEvent> = newEventChannel()
    val eventsFlow: Flow<GooglePayEvent> = channelAsFlow(eventChannel)

    private var isGooglePayStarted by SavedStateProperty<Boolean?>("IS_GOOGLE_PAY_STARTED")

    override fun savedState(): SavedStateHandle {
        return savedStateHandle
    }
}
