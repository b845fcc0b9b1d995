package app.dalmeria

import app.checkout.dalmeria.DalmeRiaRequest
import app.checkout.dalmeria.InitDalmeRiaResponse
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Starts the standalone strong authentication (PIN reset, security setup) at the provider. */
class DalmeRiaRepositoryImpl(
    override val apiCall: ApiCall,
    override val api: DalmeRiaApi,
) : RemoteResourceConfig, app.checkout.dalmeria.DalmeRiaApi {

    override fun fetchDalmeRiaResult(request: DalmeRiaRequest): Flow<Resource<InitDalmeRiaResponse>> =
        flow { initDalmeRiaCoroutine(this@DalmeRiaRepositoryImpl, request) }
}
