/*
 * Pairs a site id with its QR code text, mapped from snake_case JSON keys.
 */
package fi.velriria.mobile.data.qr.code

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QRCodeSiteDataResponse(
    @Json(name = "site_id")
    val siteId: Long,
    @Json(name = "qr_code")
    val qrCode: String,
)
