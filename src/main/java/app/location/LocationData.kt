package app.location

import domain.resource.Resource
import location.Coordinates

/**
 * A screen that can fix the location problem behind a failed location resource (missing
 * permission, location switched off, settings the Play services can resolve).
 */
interface LocationData {
    fun handleLocationProblem(t: Resource<Coordinates>)
}
