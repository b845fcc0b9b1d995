/*
 * Carries optional contact and ssn data; every field is nullable and has no default.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPaymentDataPrefillDto(
    @Json(name = "phone_number_prefix") val phoneNumberPrefix: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    val email: String?,
    val ssn: String?
)
