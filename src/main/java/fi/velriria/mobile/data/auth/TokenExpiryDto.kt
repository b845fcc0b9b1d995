/*
 * Holds a single exp value, which must be an Int.
 */
package fi.velriria.mobile.data.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenExpiryDto(
    val exp: Int,
)
