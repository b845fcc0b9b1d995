package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The LiveData of the flows [block] gives for this LiveData's values, made on first use (LiveDataCreator). */
fun <T, R> LiveData<T>.lazyFlowLiveData(scope: CoroutineScope, block: (T) -> Flow<R>): Lazy<LiveData<R>> =
    lazy(LiveDataCreator(this, block, scope))

/** This LiveData's state mapped by [transform], for the screen's bindings. */
fun <T, R> LiveData<T>.mapState(transform: (T) -> R): LiveData<R> = map(transform)

/** The values of this LiveData that [predicate] accepts; unset until the first accepted one. */
fun <T> LiveData<T>.filterLiveData(predicate: (T) -> Boolean): LiveData<T> = MediatorLiveData<T>().also { result ->
    result.addSource(this) { if (predicate(it)) result.value = it }
}
