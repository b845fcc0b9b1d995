/*
 * Converts coordinates to map LatLng values and measures the distance in metres between two
 * LatLngs with Location.distanceBetween.
 */
package mapping

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import location.Coordinates

object GeoMapper {
    fun toLatLng(coordinates: Coordinates): LatLng = LatLng(coordinates.latitude, coordinates.longitude)

    /** Distance in whole metres between the two points. */
    fun distance(from: LatLng, to: LatLng): Int {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        // toInt truncates, so 12.9 m gives 12.
        return result[0].toInt()
    }
}
