package delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common2.Event

/**
 * The history's one-shot event (HistoryViewModel hands both members on to the app's instance):
 * sendEvent publishes a new Event, which each observer of getEvent handles once.
 */
interface HistoryDelegate {
    fun getEvent(): LiveData<Event<Unit>>

    fun sendEvent()
}

/** The app's HistoryDelegate (a Koin single, so every history screen shares its events). */
class HistoryEvents : HistoryDelegate {
    private val event = MutableLiveData<Event<Unit>>()

    override fun getEvent(): LiveData<Event<Unit>> = event

    override fun sendEvent() = event.postValue(Event(Unit))
}
