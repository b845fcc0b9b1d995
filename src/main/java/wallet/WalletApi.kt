package wallet

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.wallet.IntegrationDataRequestDto
import fi.velriria.mobile.data.wallet.IntegrationDataResponseDto
import fi.velriria.mobile.data.wallet.WalletTokenResponseDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The backend's wallet partner integration (WalletRepository). */
interface WalletApi {
    /** The partner that the calling app's api key, host and scheme name. */
    @POST("/api/user/wallet/v1/integration_data")
    suspend fun getIntegrationData(@Body request: IntegrationDataRequestDto): ApiEnvelope<IntegrationDataResponseDto>

    /** The signed-in user's wallet token for the partner of [apiKey], encrypted for the partner. */
    @POST("/api/user/wallet/v1/wallet_token")
    suspend fun createWalletToken(@Query("api_key") apiKey: String): ApiEnvelope<WalletTokenResponseDto>
}
