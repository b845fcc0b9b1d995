package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonClass

/**
 * "errors" is required and must be a non-null object.
 */
@JsonClass(generateAdapter = true)
data class CheckYourInfoErrorDto(
    val errors: RegistrationErrorsDto
)
