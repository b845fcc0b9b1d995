/*
 * Request body for a token refresh: refresh is required, while access, secret_proof and device_id
 * default to null.
 */
package fi.velriria.mobile.data.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequestDto(
    val refresh: String,
    val access: String? = null,
    @Json(name = "secret_proof")
    val secretProof: String? = null,
    @Json(name = "device_id")
    val deviceId: String? = null,
)
