/*
 * Holds the JSON body of a QR code confirm response for Moshi, reading the timestamp key and
 * defaulting params to an empty map.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmQrCodeResponseDto(
    val timestamp: String,
    @Json(name ="message_id") val messageId: String,
    val success: Boolean,
    @Json(name ="status_code") val statusCode: String,
    val params: Map<String, Any> = emptyMap()
)
