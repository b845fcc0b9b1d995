/*
 * Holds one non-null token string decoded from a JSON response.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponseDto(
    val token: String,
)
