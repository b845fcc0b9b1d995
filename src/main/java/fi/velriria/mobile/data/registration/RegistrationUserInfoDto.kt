/*
 * Three required non-null strings, nested under user in RegistrationRequest.
 */
package fi.velriria.mobile.data.registration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationUserInfoDto(
    val email: String,
    val firstname: String,
    val lastname: String,
)
