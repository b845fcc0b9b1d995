package fi.velriria.mobile.data.registration

import com.squareup.moshi.JsonClass

/**
 * A single error message for a registration field.
 */
@JsonClass(generateAdapter = true)
data class RegistrationErrorMessage(
    val message: String?
)
