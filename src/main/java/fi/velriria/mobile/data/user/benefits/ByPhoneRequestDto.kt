/*
 * Holds a country prefix and a phone number as two required strings.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ByPhoneRequestDto(
    @Json(name = "country_prefix")
    val countryPrefix: String,
    @Json(name = "phone_number")
    val phoneNumber: String
)
