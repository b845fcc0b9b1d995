/*
 * Holds a required prefix and number, plus an optional country that defaults to null.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePhoneRequest(
  @Json(name = "country_prefix") val countryPrefix: String,
  @Json(name = "phone_number") val phoneNumber: String,
  val country: String? = null,
)
