package location

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The device's own location service (Google fused location, or Huawei's on devices without Google
 * services).
 */
interface LocalLocationSource {
    /** One fresh fix. */
    fun currentLocation(): Flow<Resource<Coordinates>>

    /** The last fix the device knows, if any. */
    fun lastLocation(): Flow<Resource<Coordinates>>

    /** Fixes as the device moves, until the collector stops. */
    fun locationUpdates(): Flow<Resource<Coordinates>>
}
