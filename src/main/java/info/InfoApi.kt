package info

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.site.info.MerchantInfoV1InfoRequest
import fi.velriria.mobile.data.site.info.MerchantInfoV1InfoResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Merchant (site) details; like the discovery calls, a POST with a JSON body and the result wrapped
 * in ApiEnvelope.
 */
interface InfoApi {

    @POST("merchant_info/v1/info")
    suspend fun fetchInfo(
        @Body payload: MerchantInfoV1InfoRequest,
    ): ApiEnvelope<MerchantInfoV1InfoResponse>
}
