package fi.velriria.mobile.data.user

import b40.Json
import b40.JsonClass

/**
 * No defaults, so absent keys reach the constructor as null.
 */
@JsonClass(generateAdapter = true)
data class UserPaymentDataPrefillDto(
    @Json(name = "phone_number_prefix") val phoneNumberPrefix: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    val email: String?,
    val ssn: String?
)
