/*
 * Request body that checks an emailed one-time code, where linkToken must be passed but may be
 * null.
 */
package fi.velriria.mobile.data.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmailOtpLoginRequest(
    val email: String,
    val code: String,
    @Json(name = "link_token") val linkToken: String?,
)
