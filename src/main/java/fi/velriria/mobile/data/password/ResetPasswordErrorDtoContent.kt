/*
 * Holds the error code string from a password reset error.
 */
package fi.velriria.mobile.data.password

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordErrorDtoContent(
    val code: String
)
