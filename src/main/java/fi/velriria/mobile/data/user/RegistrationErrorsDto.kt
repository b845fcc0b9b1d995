/*
 * Holds per-field lists of registration error messages; each list may be null, and phoneNumber
 * maps to JSON "phone_number".
 */
package fi.velriria.mobile.data.user

import fi.velriria.mobile.data.registration.RegistrationErrorMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationErrorsDto(
  val email: List<RegistrationErrorMessage>?,
  val firstname: List<RegistrationErrorMessage>?,
  val lastname: List<RegistrationErrorMessage>?,
  @Json(name="phone_number")
  val phoneNumber: List<RegistrationErrorMessage>?,
)
