/*
 * Holds four non-null strings, three of them read from snake_case JSON keys named by @Json.
 */
package fi.velriria.mobile.data.login.bankid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankIDInitResponseDto(
    @Json(name = "ref_number") val refNumber: String,
    val hint: String,
    @Json(name = "hint_code") val hintCode: String,
    @Json(name = "deep_link") val deepLink: String,
)
