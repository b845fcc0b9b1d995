package events

import androidx.lifecycle.Observer
import app.common2.Event

/**
 * Observer of one-shot events: the content of each event goes to the block once (an event already
 * handled by another observer is skipped).
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled(onEventUnhandledContent)
    }
}
