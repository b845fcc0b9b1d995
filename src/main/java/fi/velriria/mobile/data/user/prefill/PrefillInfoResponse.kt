/*
 * Holds the optional contact details used for prefilling, mapping lowercase and snake_case JSON
 * keys onto properties that may all be null.
 */
package fi.velriria.mobile.data.user.prefill

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrefillInfoResponse(
    @Json(name = "firstname") val firstName: String?,
    @Json(name = "lastname") val lastName: String?,
    @Json(name = "phone_prefix") val phoneNumberPrefix: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    val email: String?
)
