package pin.common.action

import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The finished resources of this flow as action results (loading states are dropped). */
fun <T> Flow<Resource<T>>.mapResult(): Flow<ActionResult<T, AuthError>> = object : Flow<ActionResult<T, AuthError>> {
    override suspend fun collect(collector: FlowCollector<ActionResult<T, AuthError>>) {
        this@mapResult.collect { value ->
            when (value) {
                is Resource.Success -> collector.emit(ActionResult.Success(value.requireData()))
                is Resource.Error -> collector.emit(ActionResult.Failure(value.type))
                is Resource.Loading -> Unit
            }
        }
    }
}

/** The same as [mapResult], under the name the set-PIN interactor uses. */
fun <T> Flow<Resource<T>>.asActionFlow(): Flow<ActionResult<T, AuthError>> = mapResult()
