/*
 * Holds lists of error messages keyed by form field name, any of which may be absent; phone_number
 * maps to phoneNumber.
 */
package fi.velriria.mobile.data.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationErrorsDto(
    val email: List<RegistrationErrorMessage>?,
    val firstname: List<RegistrationErrorMessage>?,
    val lastname: List<RegistrationErrorMessage>?,
    @Json(name = "phone_number") val phoneNumber: List<RegistrationErrorMessage>?,
)
