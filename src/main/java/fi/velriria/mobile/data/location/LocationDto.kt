package fi.velriria.mobile.data.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Geographic coordinates, serialized as `{"lat": <number>, "lon": <number>}`.
 */
@JsonClass(generateAdapter = true)
data class LocationDto(
    @Json(name = "lat") val latitude: Double,
    @Json(name = "lon") val longitude: Double,
)
