/*
 * Turns the device location from Google Play services' fused location provider into cold Kotlin
 * Flows of Resource<Coordinates>. Each flow first asks LocationSettingsHelper whether location is
 * enabled. If it is not, the flow sends one error and does not call Play services. Otherwise it
 * bridges a one-shot task or a callback registration into the flow with trySend, and errorResult
 * maps failures. No flow closes itself after a result, so collection ends only when the collector
 * cancels, at which point awaitClose releases the token or callback.
 */
package location.huawei

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Looper
import android.os.WorkSource
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.CancellationTokenSource
import location.Coordinates
import location.LocalLocationSource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import logging.AppLogger
import domain.resource.AuthError
import domain.resource.Resource
import location.settings.LocationSettingsHelper

class AndroidLocalSource(private val application: Application) : LocalLocationSource {

    /**
     * Created once per instance and shared by all three flows.
     */
    private val locationClient = LocationServices.getFusedLocationProviderClient(application)

    // Shared builder for location updates: 60 s interval, 10 s fastest interval, 500 m minimum distance.
    private val locationRequest = LocationRequest.Builder(60000L).apply {
        setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        setMinUpdateDistanceMeters(500f)
        setMinUpdateIntervalMillis(10000L)
    }

    @SuppressLint("MissingPermission")
    override fun currentLocation(): Flow<Resource<Coordinates>> = callbackFlow {
        // A new token for each collection, so cancelling one collector's flow cancels only its own
        // pending request.
        val cancellationTokenSource = CancellationTokenSource()
        if (LocationSettingsHelper.isLocationEnabled(application)) {
            // Builds and runs the Play services read call that fetches a fresh high accuracy location.
            val currentLocationRequest = CurrentLocationRequest.Builder()
                .setMaxUpdateAgeMillis(10000L)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setDurationMillis(Long.MAX_VALUE)
                .build()
            // A fix up to 10 s old may be returned. The unbounded duration means only a result or
            // the token ends the request.
            val task = locationClient.getCurrentLocation(currentLocationRequest, cancellationTokenSource.token)
            // A null location sends nothing, so the collector keeps waiting until it cancels the
            // flow.
            task.addOnSuccessListener { location: Location? ->
                location?.let {
                    val coordinates = Coordinates(it.latitude, it.longitude, null)
                    trySend(Resource.Success(coordinates))
                }
            }
            task.addOnFailureListener { error ->
                trySend(errorResult(this@AndroidLocalSource, error))
            }
        } else {
            // The channel still stays open after this error, because awaitClose below suspends
            // until the collector cancels.
            trySend(Resource.Error(AuthError.AppLocationError.AppLocationProblemError.INSTANCE))
        }

        // Keeps the callbackFlow suspended so late listener results can still be sent, and stops a
        // request that is still pending on close.
        awaitClose { cancellationTokenSource.cancel() }
    }.onStart {
        AppLogger.instance.log("currentLocation: starting flow")
    }.onCompletion {
        AppLogger.instance.log("currentLocation: flow completed")
    }

    @SuppressLint("MissingPermission")
    override fun lastLocation(): Flow<Resource<Coordinates>> = callbackFlow {
        if (LocationSettingsHelper.isLocationEnabled(application)) {
            // Builds and runs the Play services read call that returns the last known location.
            val task = locationClient.lastLocation
            // Returns the provider's cached fix without starting a new request, and may be null
            // when none exists.
            task.addOnSuccessListener { location: Location? ->
                location?.let {
                    val coordinates = Coordinates(it.latitude, it.longitude, null)
                    trySend(Resource.Success(coordinates))
                }
            }
            task.addOnFailureListener { error ->
                trySend(errorResult(this@AndroidLocalSource, error))
            }
        } else {
            trySend(Resource.Error(AuthError.AppLocationError.AppLocationProblemError.INSTANCE))
        }

        // The task is one-shot and owns nothing to release, so awaitClose only keeps the channel
        // open for the listeners.
        awaitClose()
    }.onStart {
        AppLogger.instance.log("lastLocation: starting flow")
    }.onCompletion {
        AppLogger.instance.log("lastLocation: flow completed")
    }

    @SuppressLint("MissingPermission")
    override fun locationUpdates(): Flow<Resource<Coordinates>> = callbackFlow {
        // One callback per collection, and the same instance is later passed to
        // removeLocationUpdates.
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                AppLogger.instance.log("locationUpdates: received location update ${locationResult.lastLocation}")
                // Only the newest location of a batch is sent, and earlier entries in the same
                // LocationResult are not emitted.
                val location = locationResult.lastLocation
                if (location != null) {
                    val coordinates = Coordinates(location.latitude, location.longitude, null)
                    // trySend does not suspend, and if the channel is closed or its buffer is full
                    // the value is not delivered.
                    trySend(Resource.Success(coordinates))
                    AppLogger.instance.log("locationUpdates: trySend result $location")
                }
            }
        }

        if (LocationSettingsHelper.isLocationEnabled(application)) {
            // The high accuracy setting chooses both the priority and whether to wait for an
            // accurate fix, for example enabled gives PRIORITY_HIGH_ACCURACY with waiting on.
            val priority = if (LocationSettingsHelper.isHighAccuracyEnabled(application)) {
                LocationRequest.PRIORITY_HIGH_ACCURACY
            } else {
                LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }
            // Overwrites the priority set in the shared builder, so each collection builds a
            // request from the settings read at that moment.
            locationRequest.setPriority(priority)
            locationRequest.setWaitForAccurateLocation(LocationSettingsHelper.isHighAccuracyEnabled(application))
            val request = locationRequest.build()

            // Registers the callback with Play services, delivering updates on the main looper.
            var mainLooper: Looper? = Looper.getMainLooper()
            // Falls back to the calling thread's looper, and checkNotNull throws
            // IllegalStateException with "invalid null looper" if that is also null.
            if (mainLooper == null) {
                mainLooper = Looper.myLooper()
                checkNotNull(mainLooper) { "invalid null looper" }
            }
            val task = locationClient.requestLocationUpdates(request, callback, mainLooper!!)
            // Updates arrive through the callback, so success needs no action here.
            task.addOnSuccessListener { _ -> }
            task.addOnFailureListener { error ->
                trySend(errorResult(this@AndroidLocalSource, error))
            }
        } else {
            trySend(Resource.Error(AuthError.AppLocationError.AppLocationProblemError.INSTANCE))
        }

        awaitClose {
            // Unregistering the callback stops Play services from delivering updates after the
            // collector cancels.
            locationClient.removeLocationUpdates(callback)
        }
    }.onStart {
        AppLogger.instance.log("locationUpdates: starting flow")
    }.onCompletion {
        AppLogger.instance.log("locationUpdates: flow completed")
    }

    companion object {
        /**
         * Typed as Resource.Error<Coordinates> so every flow's failure listener can send the
         * result directly.
         */
        private fun errorResult(
            source: AndroidLocalSource,
            error: Exception
        ): Resource.Error<Coordinates> {
            // Exceptions of type ResolvableApiException map to the resolvable error. All other exceptions map to
            // the plain error, and both keep the exception.
            return if (error is ResolvableApiException) {
                Resource.Error(
                    AuthError.AppLocationError.AppLocationResolvableProblemError.INSTANCE,
                    error
                )
            } else {
                Resource.Error(
                    AuthError.AppLocationError.AppLocationProblemPlainError.INSTANCE,
                    error
                )
            }
        }
    }
}
