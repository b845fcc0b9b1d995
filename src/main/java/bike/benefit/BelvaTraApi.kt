/*
 * Declares the Retrofit endpoints for fetching a bike benefit and accepting its terms, each sent
 * with employee id, user id and user type as query parameters.
 */
package bike.benefit

import fi.velriria.mobile.data.bike.dto.BelvaTraResponseDto
import fi.velriria.mobile.data.core.api.ApiEnvelope
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BelvaTraApi {
    @GET("/api/bike/v1/benefit")
    suspend fun getBenefit(
        @Query("employee_id") employeeId: Int,
        @Query("user_id") userId: Int,
        @Query("user_type") userType: String,
    ): ApiEnvelope<BelvaTraResponseDto>

    /**
     * Declares no return type, so callers read no response body from this call.
     */
    @POST("/api/bike/v1/benefit/acceptTnc")
    suspend fun acceptTerms(
        @Query("employee_id") employeeId: Int,
        @Query("user_id") userId: Int,
        @Query("user_type") userType: String,
    )
}
