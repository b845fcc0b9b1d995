/*
 * Declares the Retrofit endpoints for benefit history, each a suspend call returning its payload
 * inside an ApiEnvelope, with path arguments substituted into the relative URLs.
 */
package app.history.remote

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.history.HistoryMonthlyStatsDto
import fi.velriria.mobile.data.history.HistoryOverviewDto
import fi.velriria.mobile.data.history.dto.HistoryStatusDto
import fi.velriria.mobile.data.payments.dto.PaymentDto
import retrofit2.http.GET
import retrofit2.http.Path

interface HistoryApi {

    /**
     * Retrofit rejects a null value for a path parameter, so a null type fails when the call is
     * built and never reaches the server.
     */
    @GET("user/history/v1/overview/{benefit_type}")
    suspend fun getOverview(
        @Path("benefit_type") type: String?
    ): ApiEnvelope<HistoryOverviewDto>

    @GET("user/history/v1/status")
    suspend fun getStatus(): ApiEnvelope<HistoryStatusDto>

    @GET("user/history/v1/info/{passport_id}")
    suspend fun getPaymentInfo(
        @Path("passport_id") id: Long
    ): ApiEnvelope<PaymentDto>

    @GET("user/history/v1/stats/{benefit_type}/{year}/{month}")
    suspend fun getMonthlyStats(
        @Path("benefit_type") benefitType: String,
        @Path("year") year: Int,
        @Path("month") month: Int,
    ): ApiEnvelope<HistoryMonthlyStatsDto>
}
