/*
 * Declares the Retrofit POST endpoints that start the two DalmeRia flows, each returning its
 * response inside an ApiEnvelope.
 */
package app.dalmeria

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.dalmeria.dto.InitDalmeRiaDto
import fi.velriria.mobile.data.dalmeria.dto.InitDalmeRiaOnboardingDto
import fi.velriria.mobile.data.dalmeria.dto.InitDalmeRiaOnboardingResponseDto
import fi.velriria.mobile.data.dalmeria.dto.InitDalmeRiaResponseDto
import app.auth.http.RefreshTokenRequired
import retrofit2.http.Body
import retrofit2.http.POST

interface DalmeRiaApi {

    /**
     * Only this endpoint carries RefreshTokenRequired; the onboarding endpoint below has no such
     * marker.
     */
    @RefreshTokenRequired
    @POST("/api/kyc/auth/v1/standalone")
    suspend fun initDalmeRia(
        @Body initDalmeRia: InitDalmeRiaDto,
    ): ApiEnvelope<InitDalmeRiaResponseDto>

    /**
     * Callers pass this envelope to apiCall.unwrap to get the response DTO.
     */
    @POST("/api/user/onboarding/v1/strong_auth/init")
    suspend fun initDalmeRiaOnboarding(
        @Body initDalmeRiaOnboardingDto: InitDalmeRiaOnboardingDto,
    ): ApiEnvelope<InitDalmeRiaOnboardingResponseDto>
}
