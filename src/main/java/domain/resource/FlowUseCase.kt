package domain.resource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A use case whose result is a stream: subclasses build the flow for the parameters in
 * [createFlow]; [execute] (also [invoke] and [observe]) runs it on the use case's dispatcher.
 */
abstract class FlowUseCase<in P, out R>(private val dispatcher: CoroutineDispatcher) {

    abstract fun createFlow(parameters: P): Flow<R>

    fun execute(parameters: P): Flow<R> = createFlow(parameters).flowOn(dispatcher)

    operator fun invoke(parameters: P): Flow<R> = execute(parameters)

    fun observe(parameters: P): Flow<R> = execute(parameters)
}
