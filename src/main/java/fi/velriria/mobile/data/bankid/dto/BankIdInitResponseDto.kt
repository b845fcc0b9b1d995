/*
 * Holds the decoded start response. All nine fields are non-null, so decoding fails if any key is
 * missing or carries JSON null.
 */
package fi.velriria.mobile.data.bankid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankIdInitResponseDto(
    @Json(name = "auto_start_token") val autoStartToken: String,
    @Json(name = "auto_started") val autoStarted: Boolean,
    @Json(name = "deep_link") val deepLink: String,
    val hint: String,
    @Json(name = "hint_code") val hintCode: String,
    @Json(name = "qr_order_time") val qrOrderTime: Double,
    @Json(name = "qr_start_token") val qrStartToken: String,
    @Json(name = "ref_number") val refNumber: String,
    val token: String
)
