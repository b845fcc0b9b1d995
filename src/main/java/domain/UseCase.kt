package domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * A use case that answers with a flow (for example BalancesUseCase); the dispatcher is the one its
 * flow runs on.
 */
abstract class UseCase(@JvmField protected val dispatcher: CoroutineDispatcher) {
    abstract fun execute(parameters: Any): Flow<*>
}
