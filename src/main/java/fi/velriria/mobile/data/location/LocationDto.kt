package fi.velriria.mobile.data.location

import b40.Json
import b40.JsonClass

/**
 * Geographic coordinates, serialized as `{"lat": <number>, "lon": <number>}`.
 */
@JsonClass(generateAdapter = true)
data class LocationDto(
    @Json(name = "lat") val latitude: Double,
    @Json(name = "lon") val longitude: Double,
)
