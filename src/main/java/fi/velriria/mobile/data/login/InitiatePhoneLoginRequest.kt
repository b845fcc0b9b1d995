/*
 * Request body that starts a phone login with a prefix, a number, an optional country and a
 * captcha solution.
 */
package fi.velriria.mobile.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only country may be left out by the caller, and it then defaults to null.
 */
@JsonClass(generateAdapter = true)
data class InitiatePhoneLoginRequest(
    @Json(name = "country_prefix") val countryPrefix: String,
    @Json(name = "phone_number") val phoneNumber: String,
    val country: String? = null,
    @Json(name = "captcha_solution") val captchaSolution: String,
)
