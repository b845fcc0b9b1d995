/*
 * Retrofit declaration of a suspending logout POST that sends the refresh token in the
 * Authorization header.
 */
package app.auth.logout

import app.auth.http.SkipAuthInterceptor
import app.auth.http.SkipAuthenticate
import fi.velriria.mobile.data.core.api.ApiEnvelopeEmpty
import retrofit2.http.Header
import retrofit2.http.POST

interface LogoutApi {
    @SkipAuthenticate
    @SkipAuthInterceptor
    @POST("/api/logout/v1")
    suspend fun logout(@Header("Authorization") refreshToken: String): ApiEnvelopeEmpty
}
