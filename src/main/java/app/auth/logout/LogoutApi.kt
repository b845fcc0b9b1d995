package app.auth.logout

import app.auth.http.SkipAuthInterceptor
import app.auth.http.SkipAuthenticate
import fi.velriria.mobile.data.core.api.ApiEnvelopeEmpty
import qn0.i_2
import qn0.o_2

interface LogoutApi {
    /**
     * The refresh token itself is sent as the Authorization header value.
     */
    @SkipAuthenticate
    @SkipAuthInterceptor
    @o_2("/api/logout/v1")
    suspend fun logout(@i_2("Authorization") refreshToken: String): ApiEnvelopeEmpty
}
