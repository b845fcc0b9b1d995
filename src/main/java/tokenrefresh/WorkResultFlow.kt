/*
 * Turns each non-Loading Resource from a SuccessFilterFlow into a WorkManager
 * ListenableWorker.Result after logging it.
 */
package tokenrefresh

import androidx.work.ListenableWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import domain.resource.Resource

class WorkResultFlow(
    private val upstream: SuccessFilterFlow,
) : Flow<ListenableWorker.Result> {
    override suspend fun collect(collector: FlowCollector<ListenableWorker.Result>) {
        val downstream =
            object : FlowCollector<Resource<String>> {
                override suspend fun emit(value: Resource<String>) {
                    AppLogger.logger.log("Background work completed: $value")
                    // Every value, including a Resource.Error, maps to Result.Success, so a failed
                    // refresh never yields a failure or retry result here.
                    collector.emit(ListenableWorker.Result.Success())
                }
            }
        upstream.collect(downstream)
    }
}
