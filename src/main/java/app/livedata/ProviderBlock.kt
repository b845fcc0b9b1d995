package app.livedata

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The coroutine LaunchedLiveDataProvider starts: every value of the flow goes into the LiveData.
 */
class ProviderBlock(
    private val repository: Flow<Any?>,
    private val result: MutableLiveData<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.collect { result.postValue(it) }
    }
}
