package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.common2.Event

object LiveDataUtils {
    /** The values of [source] as single events for ValueConsumer observers; a null value is no event. */
    @JvmStatic
    fun <T : Any> wrap(source: LiveData<T?>): LiveData<Event<T>> = MediatorLiveData<Event<T>>().apply {
        addSource(source) { value -> if (value != null) this.value = Event(value) }
    }
}
