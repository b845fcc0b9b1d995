/*
 * Wraps the required errors object of a check-your-info error response.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.registration.RegistrationErrorsDto

@JsonClass(generateAdapter = true)
data class CheckYourInfoErrorDto(
    val errors: RegistrationErrorsDto
)
