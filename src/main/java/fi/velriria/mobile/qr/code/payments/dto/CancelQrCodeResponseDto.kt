/*
 * Holds the JSON body of a QR code cancel response and, as a Supplier, turns it into a
 * CancelQrCodeResponse that keeps only the success flag.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.error2.Supplier
import app.payments.model.CancelQrCodeResponse

@JsonClass(generateAdapter = true)
data class CancelQrCodeResponseDto(
    val timeStamp: String,
    @Json(name ="message_id") val messageId: String,
    val success: Boolean,
    @Json(name ="status_code") val statusCode: String,
    val params: Map<String, Any> = emptyMap()
) : Supplier<CancelQrCodeResponse> {
    override fun get(): CancelQrCodeResponse = CancelQrCodeResponse(success)
}
