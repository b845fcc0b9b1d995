/*
 * Declares the Retrofit call that posts a RefreshTokenRequestDto to the exchange endpoint;
 * RefreshTokenFetchJob reads the response field of the returned ApiEnvelope.
 */
package tokenrefresh

import fi.velriria.mobile.data.auth.RefreshTokenRequestDto
import fi.velriria.mobile.data.auth.RefreshTokenResponseDto
import fi.velriria.mobile.data.core.api.ApiEnvelope
import app.auth.http.SkipAuthInterceptor
import app.auth.http.SyncServerTime
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenApi {
    @SkipAuthInterceptor
    @SyncServerTime
    @POST("/api/token/v2/exchange")
    suspend fun refreshToken(
        @Body refreshTokenRequestDto: RefreshTokenRequestDto,
    ): ApiEnvelope<RefreshTokenResponseDto>
}
