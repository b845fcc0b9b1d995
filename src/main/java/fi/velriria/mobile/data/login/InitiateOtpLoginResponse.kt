/*
 * Holds a required status_code and a nullable status_message parsed from JSON.
 */
package fi.velriria.mobile.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiateOtpLoginResponse(
    @Json(name = "status_code")
    val statusCode: String,
    @Json(name = "status_message")
    val statusMessage: String?
)
