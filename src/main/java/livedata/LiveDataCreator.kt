package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Makes the LiveData of what [block] gives for each value of [source]: the flow of the latest value
 * is collected in [scope] while the result is observed, the flow of an earlier value is dropped.
 */
class LiveDataCreator<T, R>(
    private val source: LiveData<T>,
    private val block: (T) -> Flow<R>,
    private val scope: CoroutineScope,
) : () -> LiveData<R> {
    override fun invoke(): LiveData<R> = source.switchMap { value -> block(value).asLiveData(scope.coroutineContext) }
}
