/*
 * Holds a code string and an expires_at string, both required.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeQrCodeResponseDto(val code: String, @Json(name = "expires_at") val expiresAt: String)
