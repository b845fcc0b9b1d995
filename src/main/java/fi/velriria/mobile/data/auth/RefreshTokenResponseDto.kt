/*
 * Token refresh response: access is required, and refresh defaults to null.
 */
package fi.velriria.mobile.data.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResponseDto(
    val access: String,
    val refresh: String? = null,
)
