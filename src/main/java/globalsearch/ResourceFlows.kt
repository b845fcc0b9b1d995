package globalsearch

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

private fun <T> errorOf(error: Throwable): Resource<T> =
    if (error is Resource.ErrorFactory) error.create() else Resource.Error(throwable = error)

/**
 * A flow of values as Resources: Loading first, each value as Success, and a failure as the Error
 * it stands for (an error that builds its own Resource does so).
 */
fun <T> Flow<T>.toResourceFlow(): Flow<Resource<T>> =
    map<T, Resource<T>> { Resource.Success(it) }
        .onStart { emit(Resource.Loading(null)) }
        .catch { error -> emit(errorOf(error)) }

/** A flow of Resources whose failure ends it with the Error it stands for instead of throwing. */
fun <T> Flow<Resource<T>>.asResourceFlow(): Flow<Resource<T>> =
    catch { error -> emit(errorOf(error)) }
