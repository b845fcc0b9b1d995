/*
 * Base for two area shapes read from JSON: a rectangle given by top-left and bottom-right
 * locations, or a single location with a distance. Each subclass passes its own type string to the
 * constructor.
 */
package fi.velriria.mobile.data.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.location.LocationDto

abstract class AreaLimitDto(@Json(name = "type") type: String) {

    @JsonClass(generateAdapter = true)
    data class Rectangle(
        @Json(name = "top_left")
        val topLeft: LocationDto,

        @Json(name = "bottom_right")
        val bottomRight: LocationDto
    ) : AreaLimitDto("rectangle") {

    }

    @JsonClass(generateAdapter = true)
    data class Radius(
        @Json(name = "location")
        val location: LocationDto,

        @Json(name = "distance")
        val distance: Double,
    ) : AreaLimitDto("radius")

}
