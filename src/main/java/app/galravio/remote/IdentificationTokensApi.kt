/*
 * Declares the Retrofit endpoints for identification tokens: activate and deactivate share one
 * path and differ only by HTTP method, each sending a JSON-style body.
 */
package app.galravio.remote

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.core.api.EmptyResponse
import fi.velriria.mobile.data.user.galravio.ActivateGalraVioRequest
import fi.velriria.mobile.data.user.galravio.ActivateGalraVioResponse
import fi.velriria.mobile.data.user.galravio.DeactivateGalraVioRequest
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface IdentificationTokensApi {
    @POST("/api/user/identification_tokens/v1")
    suspend fun activate(
        @Body activateTokenRequest: ActivateGalraVioRequest
    ): ApiEnvelope<ActivateGalraVioResponse>

    @HTTP(method = "DELETE", hasBody = true, path = "/api/user/identification_tokens/v1")
    suspend fun deactivate(
        @Body deactivateTokenRequest: DeactivateGalraVioRequest
    ): ApiEnvelope<EmptyResponse>
}
