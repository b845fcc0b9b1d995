/*
 * Base for operations whose onExecute runs on the given dispatcher. execute returns its value as
 * Success and turns any Exception into an Error resource.
 */
package domain.resource

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public abstract class UseCase<in TParams, out TResult>(protected val context: CoroutineDispatcher) {

    public suspend fun execute(input: TParams): domain.resource.Resource<TResult> {
        return try {
            withContext(context) {
                domain.resource.Resource.Success(onExecute(input))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            domain.resource.Resource.Error(throwable = e)
        }
    }

    protected abstract suspend fun onExecute(input: TParams): TResult
}
