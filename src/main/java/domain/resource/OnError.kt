package domain.resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** Runs [action] with the error and the data it carries for each error of the flow. */
fun <T> Flow<Resource<T>>.onError(action: suspend (AuthError, T?) -> Unit): Flow<Resource<T>> =
    onEach { if (it is Resource.Error) action(it.type, it.data) }
