/*
 * Request body for verifying a phone login code: country prefix, phone number and code are
 * required, while the link token may be null.
 */
package fi.velriria.mobile.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneOtpLoginRequest(
    @Json(name = "country_prefix")
    val countryPrefix: String,
    @Json(name = "phone_number")
    val phoneNumber: String,
    val code: String,
    @Json(name = "link_token")
    val linkToken: String?
)
