package app.payments.model

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.core.api.ApiEnvelopeWithDetail
import fi.velriria.mobile.qr.code.payments.dto.CancelQrCodeResponseDto
import fi.velriria.mobile.qr.code.payments.dto.ConfirmQrCodeResponseDto
import fi.velriria.mobile.qr.code.payments.dto.GeQrCodeResponseDto
import fi.velriria.mobile.qr.code.payments.dto.QrCodeApiEnvelopeDto

/**
 * Confirm, cancel and get all use the same path and pick the code through its {qrCode} segment.
 * Only create has no code in the path.
 */
interface QrCodeApi {
    @g80.b_2
    @qn0.p_2("/api/qr-payment/v1/qr-code/{qrCode}")
    suspend fun confirmQrCode(@qn0.s_2("qrCode") qrCode: String): ApiEnvelopeWithDetail<ConfirmQrCodeResponseDto>

    @qn0.o_2("/api/qr-payment/v1/qr-code")
    suspend fun createQrCode(@qn0.t_2("employee_id") employeeId: Long): ApiEnvelope<GeQrCodeResponseDto>

    @qn0.b_2("/api/qr-payment/v1/qr-code/{qrCode}")
    suspend fun cancelQrCode(@qn0.s_2("qrCode") qrCode: String): ApiEnvelope<CancelQrCodeResponseDto>

    @qn0.f_2("/api/qr-payment/v1/qr-code/{qrCode}")
    suspend fun getQrCode(@qn0.s_2("qrCode") qrCode:String): QrCodeApiEnvelopeDto
}
