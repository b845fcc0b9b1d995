/*
 * Supplies device coordinates from the HMS fused location client as flows of Resource values. Both
 * non-empty flows turn client callbacks into emissions through callbackFlow, mapping each Location
 * to Coordinates with no label and each failure through toErrorResource. The client and request
 * are created once per instance and shared by every collection. locationUpdates registers a
 * callback that its awaitClose block removes when collection stops.
 */
package location.huawei

import android.annotation.SuppressLint
import android.app.Application
import android.os.Looper
import logging.AppLogger
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import location.Coordinates
import location.LocalLocationSource
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import location.settings.LocationSettingsHelper

class HuaweiLocalSource(
    private val application: Application,
) : LocalLocationSource {

    private val fusedLocationClient =
        LocationServices.getFusedLocationProviderClient(application)

    /**
     * Defaults are updates every 60_000 ms, no faster than every 10_000 ms, and only after a
     * displacement of at least 500. locationUpdates overwrites priority on this same object each
     * time it is collected.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = 60_000L
        fastestInterval = 10_000L
        priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        smallestDisplacement = 500f
    }

    /**
     * A ResolvableApiException becomes the resolvable error type, so callers can tell it apart
     * from any other exception, which becomes the plain error type. Both keep the exception as the
     * throwable.
     */
    private fun toErrorResource(exception: Exception): Resource<Coordinates> =
        if (exception is ResolvableApiException) {
            Resource.Error(
                type = AuthError.AppLocationError.AppLocationResolvableProblemError.INSTANCE,
                throwable = exception,
            )
        } else {
            Resource.Error(
                type = AuthError.AppLocationError.AppLocationProblemPlainError.INSTANCE,
                throwable = exception,
            )
        }

    // Emits no values; only logs when collection starts and completes.
    @SuppressLint("MissingPermission")
    override fun currentLocation(): Flow<Resource<Coordinates>> =
        emptyFlow<Resource<Coordinates>>()
            .onStart {
                AppLogger.log("currentLocation: starting flow")
            }.onCompletion {
                AppLogger.log("currentLocation: flow completed")
            }

    @SuppressLint("MissingPermission")
    override fun locationUpdates(): Flow<Resource<Coordinates>> = callbackFlow<Resource<Coordinates>> {
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result with no last location is dropped rather than emitted.
                val location = locationResult.lastLocation ?: return
                // trySend does not suspend inside the callback. Its result is ignored, so a value
                // offered after the channel closes is not delivered.
                trySend(
                    Resource.Success(
                        Coordinates(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            label = null,
                        ),
                    ),
                )
            }
        }

        // apply returns locationRequest itself, so request is the shared field. Its priority is
        // chosen from the setting at collection time; for example, it is high accuracy when
        // isHighAccuracyEnabled returns true.
        val request = locationRequest.apply {
            priority = if (LocationSettingsHelper.isHighAccuracyEnabled(application)) {
                LocationRequest.PRIORITY_HIGH_ACCURACY
            } else {
                LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }
        }

        // Callbacks run on the main looper. A failure to start is sent as one error Resource, and
        // the flow then stays open until the collector cancels.
        fusedLocationClient
            .requestLocationUpdates(request, callback, Looper.getMainLooper())
            .addOnSuccessListener {
                AppLogger.log("currentLocation: location updates started")
            }.addOnFailureListener { exception ->
                trySend(toErrorResource(exception))
            }

        // Without awaitClose, the producer block would return and close the channel at once. Its
        // block removes the same callback instance, so updates stop when collection stops.
        awaitClose {
            AppLogger.log("currentLocation: removing location updates")
            fusedLocationClient.removeLocationUpdates(callback)
        }
    }.onStart {
        AppLogger.log("currentLocation: starting flow")
    }.onCompletion {
        AppLogger.log("currentLocation: flow completed")
    }

    @SuppressLint("MissingPermission")
    override fun lastLocation(): Flow<Resource<Coordinates>> = callbackFlow<Resource<Coordinates>> {
        // Reads the cached last location once. A non-null value yields one Success, a null value
        // yields nothing, and a failure yields one error.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    trySend(
                        Resource.Success(
                            Coordinates(
                                latitude = location.latitude,
                                longitude = location.longitude,
                                label = null,
                            ),
                        ),
                    )
                }
            }.addOnFailureListener { exception ->
                trySend(toErrorResource(exception))
            }

        // awaitClose keeps the flow open after that single emission, so the flow completes only
        // when the collector cancels.
        awaitClose()
    }.onStart {
        AppLogger.log("lastLocation: starting flow")
    }.onCompletion {
        AppLogger.log("lastLocation: flow completed")
    }
}
