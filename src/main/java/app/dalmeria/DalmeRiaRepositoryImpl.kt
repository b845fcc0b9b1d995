/*
 * Serves the checkout-side DalmeRiaApi through the provider API and ApiCall it carries as a
 * RemoteResourceConfig. Each call returns a cold flow that runs its coroutine helper with this
 * repository and the request only when collected: the standalone start for fetchDalmeRiaResult,
 * the onboarding start for submitDalmeRia.
 */
package app.dalmeria

import app.checkout.dalmeria.DalmeRiaRequest
import app.checkout.dalmeria.InitDalmeRiaResponse
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Starts a strong authentication at the provider: standalone (PIN reset, security setup) or the onboarding's. */
class DalmeRiaRepositoryImpl(
    override val apiCall: ApiCall,
    override val api: DalmeRiaApi,
) : RemoteResourceConfig, app.checkout.dalmeria.DalmeRiaApi {

    override fun fetchDalmeRiaResult(request: DalmeRiaRequest): Flow<Resource<InitDalmeRiaResponse>> =
        flow { initDalmeRiaCoroutine(this@DalmeRiaRepositoryImpl, request) }

    override fun submitDalmeRia(request: DalmeRiaRequest): Flow<Resource<InitDalmeRiaResponse>> =
        flow { initDalmeRiaOnboardingCoroutine(this@DalmeRiaRepositoryImpl, request) }
}
