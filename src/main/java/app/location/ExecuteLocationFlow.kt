/*
 * Turns the data source's availability stream into a stream of location resources. Each
 * availability value replaces the previous inner flow. Error and loading values pass through
 * together with the cached position. A success value emits loading first, then merges a ten-second
 * timeout, the last known position and two update streams. Successful updates store their
 * coordinates in cachedLocation, which the timeout and the last-location branch read, so that
 * state is shared by every collection of the same instance.
 */
package app.location

import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import location.Coordinates
import location.LocationDataSource

/**
 * Use case for the location flow.
 * Follows the location requests and, once they succeed, emits the last known,
 * updated and fresh positions, with a timeout error while no position is known.
 */
internal class ExecuteLocationFlow(
    private val repository: LocationDataSource
) {
    // Last position received from the location updates
    private var cachedLocation: Coordinates? = null

    fun execute(): Flow<Resource<Coordinates>> = flow {
        // flatMapLatest cancels the running inner flow when availability changes, so Success
        // followed by Error stops the merged updates and emits the error carrying the cached
        // position.
        repository.locationServiceAvailability().flatMapLatest { resource ->
            when (resource) {
                is Resource.Error -> flowOf(Resource.Error(resource.type, null, cachedLocation))
                is Resource.Loading -> flowOf(Resource.Loading(cachedLocation))
                is Resource.Success -> flow {
                    repository.let { dataSource ->
                        merge(
                            flow { // Timeout
                                delay(10_000) // 10 seconds
                                // Checked only after the delay, so any successful update within
                                // ten seconds suppresses the timeout error.
                                if (cachedLocation == null) {
                                    emit(
                                        Resource.Error(
                                            AuthError.AppLocationError.AppLocationTimeoutError.INSTANCE
                                        )
                                    )
                                }
                            },
                            (if (cachedLocation == null)
                                dataSource.lastLocation()
                            else emptyFlow()
                            ).map {
                                // Checked for each item, so once an update has set cachedLocation,
                                // later last-known values are dropped.
                                if (cachedLocation != null) null
                                else it // if we have a cached location, we don't want to use this flow
                            }.filterNotNull(),
                            dataSource.locationUpdates().onEach {
                                if (it is Resource.Success) {
                                    // Only successes are cached; error and loading values from the
                                    // updates still pass downstream unchanged.
                                    cachedLocation = it.requireData()
                                }
                            },
                            dataSource.currentLocation().onEach {
                                if (it is Resource.Success) {
                                    cachedLocation = it.requireData()
                                }
                            }
                        ).let { mergedFlow ->
                            emitAll(mergedFlow)
                        }
                    }
                }.onStart {
                    // Runs before the merge starts, so collectors first see Loading with any
                    // position cached by an earlier run.
                    emit(Resource.Loading(cachedLocation))
                }
            }
        }.let {
            emitAll(it)
        }
    }
}
