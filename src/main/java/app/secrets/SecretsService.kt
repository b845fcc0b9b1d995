/*
 * Retrofit interface for the secrets endpoints: creating and verifying challenges, and uploading,
 * replacing, checking the status of and deleting secrets. Enveloped calls return the parsed body.
 * The three write calls return Response<Unit>, so callers must inspect the status themselves, and
 * each of them sends a one-time token as the Authorization header.
 */
package app.secrets

import app.auth.http.RefreshTokenRequired
import app.auth.http.SkipAuthInterceptor
import app.auth.http.SkipAuthenticate
import fi.velriria.mobile.data.core.api.ApiEnvelopeSpring
import fi.velriria.mobile.data.secrets.ChallengeRequestDto
import fi.velriria.mobile.data.secrets.ChallengeResponseDto
import fi.velriria.mobile.data.secrets.DeleteSecretsRequestsDto
import fi.velriria.mobile.data.secrets.SecretRequestDto
import fi.velriria.mobile.data.secrets.SecretsStatusDto
import fi.velriria.mobile.data.secrets.VerifyChallengeRequestDto
import fi.velriria.mobile.data.secrets.VerifyChallengeResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Keeps Kotlin from emitting wildcard generics such as List<? extends SecretRequestDto>, so
 * Retrofit sees the exact body types.
 */
@JvmSuppressWildcards
interface SecretsService {

    @SkipAuthenticate
    @RefreshTokenRequired
    @POST("/api/secrets/v1/challenge/verify")
    suspend fun verifyChallenge(
        @Body verifyChallenge: VerifyChallengeRequestDto
    ): ApiEnvelopeSpring<VerifyChallengeResponseDto>

    @RefreshTokenRequired
    @POST("/api/secrets/v1/challenge")
    suspend fun createChallenge(
        @Body challenge: ChallengeRequestDto
    ): ApiEnvelopeSpring<ChallengeResponseDto>

    @PUT("/api/secrets/v1")
    suspend fun updateSecrets(
        @Body secrets: List<SecretRequestDto>,
        @Header(value = "Authorization") oneTimeToken: String
    ): Response<Unit>

    /**
     * Same endpoint as verifyChallenge, but marked SkipAuthInterceptor and without
     * RefreshTokenRequired.
     */
    @SkipAuthenticate
    @SkipAuthInterceptor
    @POST("/api/secrets/v1/challenge/verify")
    suspend fun verifyChallengeV2(
        @Body verifyChallenge: VerifyChallengeRequestDto
    ): ApiEnvelopeSpring<VerifyChallengeResponseDto>

    @POST("/api/secrets/v1")
    suspend fun postSecrets(
        @Body secrets: List<SecretRequestDto>,
        @Header(value = "Authorization") oneTimeToken: String
    ): Response<Unit>

    /**
     * Status is looked up per device through the device_id query parameter.
     */
    @GET("/api/secrets/v1")
    @Headers(value = ["Content-Type: application/json"])
    suspend fun getSecretsStatus(
        @Query("device_id") deviceId: String
    ): ApiEnvelopeSpring<SecretsStatusDto>

    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP form with hasBody is
     * used.
     */
    @HTTP(method = "DELETE", path = "/api/secrets/v1", hasBody = true)
    suspend fun deleteSecrets(
        @Body body: DeleteSecretsRequestsDto,
        @Header(value = "Authorization") oneTimeToken: String
    ): Response<Unit>
}
