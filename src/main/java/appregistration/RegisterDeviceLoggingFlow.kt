/*
 * Passes every resource from the source flow downstream unchanged, first writing it to the use
 * case's logger with the "registerDevice - after" prefix before each emission.
 */
package appregistration

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterDeviceLoggingFlow(
    private val source: Flow<Resource<Unit>>,
    private val useCase: UpdateAppRegistrationUseCase,
) : Flow<Resource<Unit>> {

    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        source.collect { result ->
            useCase.logger.log("registerDevice - after: $result")
            collector.emit(result)
        }
    }
}
