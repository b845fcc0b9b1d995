/*
 * Declares the Retrofit endpoints for the user's balances. One POST starts an online top-up and
 * returns a redirect URL, and two GETs read management and details data. Every call suspends and
 * wraps its payload in ApiEnvelope.
 */
package balances

import fi.velriria.mobile.data.balances.BalancesRedirectUrlResponse
import fi.velriria.mobile.data.balances.BalancesTopUpOnlinePaymentRequest
import fi.velriria.mobile.data.balances.BalancesV1DetailsResponse
import fi.velriria.mobile.data.balances.dto.BalancesManagementDetailDto
import fi.velriria.mobile.data.core.api.ApiEnvelope
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BalancesApi {

    @POST("/api/user/balances/v1/topup/online_payment")
    suspend fun topUpOnlinePayment(@Body request: BalancesTopUpOnlinePaymentRequest): ApiEnvelope<BalancesRedirectUrlResponse>

    @GET("/api/user/balances/v1/management")
    suspend fun getManagement(): ApiEnvelope<BalancesManagementDetailDto>

    /**
     * The update mode is sent as the balance_update_mode query parameter, using whatever string
     * Retrofit's converter produces for Mode.
     */
    @GET("/api/user/balances/v1/details")
    suspend fun getDetails(
            @Query("balance_update_mode") updateMode: Mode
    ): ApiEnvelope<BalancesV1DetailsResponse>
}
