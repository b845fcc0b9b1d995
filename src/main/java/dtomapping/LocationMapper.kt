/*
 * Copies a coordinate pair's latitude and longitude, in that order, into the location transfer
 * object.
 */
package dtomapping

import fi.velriria.mobile.data.location.LocationDto
import location.Coordinates

object LocationMapper {
    fun toDto(coordinates: Coordinates): LocationDto = LocationDto(coordinates.latitude, coordinates.longitude)
}
