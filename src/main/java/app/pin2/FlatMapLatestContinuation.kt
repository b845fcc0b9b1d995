/*
 * Authorizes a new pin through the interactor's onboarding engine and pipes the resulting flow
 * through a loading filter and a mapper into the given collector; a null currentPin sends a null
 * current secret.
 */
package app.pin2

import domain.resource.Resource
import onboarding.UserSecret
import kotlinx.coroutines.flow.FlowCollector

// flatMapLatest step of setupConfirmAction
internal suspend fun flatMapLatestAction(
    collector: FlowCollector<Resource<*>>,
    newPin: String,
    interactor: SetPinInteractor,
    currentPin: String?
) {
    interactor.setPinService.authorize(
        authorization = interactor.authorization,
        currentSecret = currentPin?.let { UserSecret.Pin(it) },
        newSecret = newPin,
    ).collect(
        FilterNotCollector(MapToActionCollector(collector,currentPin))
    )
}
