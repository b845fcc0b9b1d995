/*
 * Policy record with required policy URL, acknowledgement URL and type strings, plus an optional
 * country, mapped from snake_case JSON keys.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolicyDto(
     @Json(name = "policy_url") val policyUrl: String,
     @Json(name = "acknowledgement_url") val acknowledgementUrl: String,
     @Json(name = "type") val type: String,
     @Json(name = "country") val country: String?
)
