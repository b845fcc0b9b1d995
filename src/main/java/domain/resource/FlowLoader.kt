package domain.resource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** Loads the flow of one key (an item's id) on its dispatcher. */
abstract class FlowLoader(private val dispatcher: CoroutineDispatcher) {
    abstract fun load(key: Any): Flow<*>

    /** The flow of [key], collected on the loader's dispatcher. */
    fun route(key: Any): Flow<*> = load(key).flowOn(dispatcher)
}
