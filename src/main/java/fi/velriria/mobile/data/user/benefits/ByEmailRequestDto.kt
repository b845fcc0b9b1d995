/*
 * Holds a single email string, sent under the JSON key email.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ByEmailRequestDto(
    val email: String
)
