package location

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The location the app works with: the device's fixes plus whether the location service can be
 * used at all (on, and with a provider).
 */
interface LocationDataSource {
    fun currentLocation(): Flow<Resource<Coordinates>>

    fun lastLocation(): Flow<Resource<Coordinates>>

    fun locationUpdates(): Flow<Resource<Coordinates>>

    fun locationServiceAvailability(): Flow<Resource<Unit>>
}
