/*
 * Re-sends the app registration inside the view model's scopeProvider.define block and collects
 * the resulting flow with a collector that discards every emitted resource.
 */
package common.base

import appregistration.AppRegistrationRepository
import domain.resource.Resource
import domain.resource.define
import kotlinx.coroutines.flow.FlowCollector

internal fun BaseViewModel.updateAppRegistrationCoroutine() {
    scopeProvider.define {
        appRegistrationRepository
            .registerApp(AppRegistrationRepository.AppRegistrationRequest(3))
            .collect(NoOpCollector)
    }
}

internal object NoOpCollector : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {}
}
