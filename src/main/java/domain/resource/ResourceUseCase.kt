package domain.resource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * A [FlowUseCase] whose stream is of Resources: a failure while the flow runs ends it with the
 * Error it stands for (an error that builds its own Resource does so) instead of throwing.
 */
abstract class ResourceUseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {

    abstract fun createFlow(parameters: P): Flow<Resource<R>>

    fun execute(parameters: P): Flow<Resource<R>> = createFlow(parameters)
        .catch { error -> emit(if (error is Resource.ErrorFactory) error.create() else Resource.Error(throwable = error)) }
        .flowOn(dispatcher)

    operator fun invoke(parameters: P): Flow<Resource<R>> = execute(parameters)

    fun observe(parameters: P): Flow<Resource<R>> = execute(parameters)
}
