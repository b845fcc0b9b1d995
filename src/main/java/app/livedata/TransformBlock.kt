package app.livedata

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The job CancellingCollector launches for one source value: collects the flow that the transform
 * gives for the value into the live data that switchMap returns.
 */
class TransformBlock(
    private val transform: Function1<Any?, Any?>,
    private val value: Any?,
    private val result: MutableLiveData<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (transform(value) as Flow<Any?>).collect { result.postValue(it) }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
