/*
 * A Retrofit interface declaring four suspend calls on one QR payment path. PUT confirms a code,
 * POST creates one for an employee, DELETE cancels a code and GET fetches it. All but getQrCode
 * return a response wrapped in a generic envelope type.
 */
package app.payments.model

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.core.api.ApiEnvelopeWithDetail
import fi.velriria.mobile.qr.code.payments.dto.CancelQrCodeResponseDto
import fi.velriria.mobile.qr.code.payments.dto.ConfirmQrCodeResponseDto
import fi.velriria.mobile.qr.code.payments.dto.GeQrCodeResponseDto
import fi.velriria.mobile.qr.code.payments.dto.QrCodeApiEnvelopeDto
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface QrCodeApi {
    @g80.b_2
    @PUT("/api/qr-payment/v1/qr-code/{qrCode}")
    suspend fun confirmQrCode(@Path("qrCode") qrCode: String): ApiEnvelopeWithDetail<ConfirmQrCodeResponseDto>

    /**
     * The employee id goes in the query string, and the request has no body.
     */
    @POST("/api/qr-payment/v1/qr-code")
    suspend fun createQrCode(@Query("employee_id") employeeId: Long): ApiEnvelope<GeQrCodeResponseDto>

    @DELETE("/api/qr-payment/v1/qr-code/{qrCode}")
    suspend fun cancelQrCode(@Path("qrCode") qrCode: String): ApiEnvelope<CancelQrCodeResponseDto>

    /**
     * Unlike the other calls, this one returns its own envelope DTO type directly.
     */
    @GET("/api/qr-payment/v1/qr-code/{qrCode}")
    suspend fun getQrCode(@Path("qrCode") qrCode:String): QrCodeApiEnvelopeDto
}
