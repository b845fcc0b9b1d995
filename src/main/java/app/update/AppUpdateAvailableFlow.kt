/*
 * Wraps an untyped flow so that each collection maps its values through AppUpdateFlowCollector,
 * which applies an UpdateRequiredChecker built from the given AppUpdateUseCase.
 */
package app.update

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppUpdateAvailableFlow(
    private val upstream: Flow<*>,
    private val mapper: AppUpdateUseCase
) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        upstream.collect(AppUpdateFlowCollector<Any?>(collector, mapper))
    }
}
