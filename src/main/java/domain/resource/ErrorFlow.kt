/*
 * Re-emits every value of a nullable upstream flow as an error resource that carries that value
 * and the same fixed throwable each time.
 */
package domain.resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ErrorFlow<out TData>(
    private val upstream: Flow<TData?>,
    private val error: Throwable
) : Flow<Resource<out TData>> {

    override suspend fun collect(collector: FlowCollector<Resource<out TData>>) {
        return upstream.collect {
            // A throwable that is also a Resource.ErrorFactory builds its own Error; any other
            // throwable is wrapped in a plain Error.
            collector.emit(
                when (error) {
                    is Resource.ErrorFactory -> error.create<TData>().withData(it)
                    else -> Resource.Error(throwable = error, data = it)
                }
            )
        }
    }
}
