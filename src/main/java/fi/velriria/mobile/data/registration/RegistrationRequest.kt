/*
 * Request body pairing an otp_token string with the user details.
 */
package fi.velriria.mobile.data.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationRequest(
    @Json(name = "otp_token") val otpToken: String,
    val user: RegistrationUserInfoDto,
)
