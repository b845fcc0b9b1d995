/*
 * Holds a bike code's status, optional value and instructions URL as read from JSON.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BikeCodeDto(
    @Json(name = "status")
    val status: String,
    @Json(name = "value")
    val value: String?,
    @Json(name = "instructions_url")
    val instructionsUrl: String
)
