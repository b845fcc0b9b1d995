package app.partner

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.partners.IntegrationTokenResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The partner lookup over the backend: the integration token (a JWT) that the backend issues for
 * linking the user's account at the partner, as a flow of Loading, then Success with the token or
 * Error.
 */
class RemotePartnerApi(private val service: Service, private val apiCall: ApiCall) : PartnerApi {

    interface Service {
        @GET("/api/user/partner_benefits/v1/{partner_type}/integration_token")
        suspend fun getIntegrationToken(@Path("partner_type") partnerType: String): ApiEnvelope<IntegrationTokenResult>
    }

    override fun fetchPartner(partnerType: String): Flow<Resource<String>> = flow {
        emit(Resource.Loading(null))
        val token = try {
            apiCall.unwrap(service.getIntegrationToken(partnerType)).integrationToken
        } catch (t: Throwable) {
            val error = apiCall.mapError(t, null)
            emit((error as? Resource.ErrorFactory)?.create() ?: Resource.Error(throwable = error))
            return@flow
        }
        emit(Resource.Success(token))
    }
}
