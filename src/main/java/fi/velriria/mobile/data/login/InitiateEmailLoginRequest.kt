/*
 * Carries an email address and captcha solution, serialized under the email and captcha_solution
 * JSON keys.
 */
package fi.velriria.mobile.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiateEmailLoginRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "captcha_solution")
    val captchaSolution: String
)
