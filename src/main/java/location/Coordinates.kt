package location

/**
 * A point on the map (latitude and longitude in degrees) with an optional label, as the site and
 * map code builds it: Coordinates(latitude, longitude, label).
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double,
    val label: String? = null,
)
