/*
 * Wraps the error object of a password reset error body.
 */
package fi.velriria.mobile.data.password

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordErrorDto(
    val error: ResetPasswordErrorDtoContent
)
