package location.huawei

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Looper
import android.os.WorkSource
import com.google.android.gms.internal.measurement.x9_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import geo.Coordinates
import geolocation.LocalLocationSource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import logging.AppLogger
import domain.resource.AuthError
import domain.resource.Resource
import settings.LocationSettingsHelper

/**
 * Each flow checks whether location is enabled when it is collected, not when it is built. When
 * location is off, it emits AppLocationProblemError and starts no request.
 */
class AndroidLocalSource(private val application: Application) : LocalLocationSource {

    private val locationClient = qs.e_2(
        application,
        null,
        qs.e_2.i,
        yr.a_2.d_2.a,
        yr.c.a_2.b
    )

    // Shared builder for location updates: 60 s interval, 10 s fastest interval, 500 m minimum distance.
    private val locationRequest = LocationRequest.a_2(60000L).apply {
        bl0.u_2.g(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        a = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        g = 500f
        d(10000L)
    }

    @SuppressLint("MissingPermission")
    override fun currentLocation(): Flow<Resource<Coordinates>> = callbackFlow {
        if (LocationSettingsHelper.isLocationEnabled(application)) {
            // Builds and runs the Play services read call that fetches a fresh high accuracy location.
            bl0.u_2.g(LocationRequest.PRIORITY_HIGH_ACCURACY)
            val currentLocationRequest = zs.a_2(
                10000L,
                0,
                LocationRequest.PRIORITY_HIGH_ACCURACY,
                Long.MAX_VALUE,
                false,
                0,
                WorkSource(null),
                null
            )
            val apiCall = zr.n_2.a<Any, Location>()
            apiCall.a = qs.f_2(currentLocationRequest)
            apiCall.d = 2415
            val task = locationClient.c(0, apiCall.a())
            // A null location sends nothing, so the collector may get no emission for this read.
            task.d(kt.l_2.a) { location ->
                location?.let {
                    val coordinates = Coordinates(it.latitude, it.longitude, null)
                    // trySend does not suspend, so it can be called from this callback. A failed
                    // send is ignored.
                    trySend(Resource.Success(coordinates))
                }
            }
            task.c(kt.l_2.a) { error ->
                trySend(errorResult(this@AndroidLocalSource, error))
            }
        } else {
            trySend(Resource.Error(AuthError.AppLocationError.AppLocationProblemError))
        }

        // callbackFlow fails if its block returns without closing the channel. This keeps the flow
        // open until the collector cancels, since nothing here closes it after a value arrives.
        awaitClose { }
    }.onStart {
        AppLogger.instance.log("currentLocation: starting flow")
    }.onCompletion {
        AppLogger.instance.log("currentLocation: flow completed")
    }

    @SuppressLint("MissingPermission")
    override fun lastLocation(): Flow<Resource<Coordinates>> = callbackFlow {
        if (LocationSettingsHelper.isLocationEnabled(application)) {
            // Builds and runs the Play services read call that returns the last known location.
            val apiCall = zr.n_2.a<Any, Location>()
            apiCall.a = x9_2.a
            apiCall.d = 2414
            val task = locationClient.c(0, apiCall.a())
            task.d(kt.l_2.a) { location ->
                location?.let {
                    val coordinates = Coordinates(it.latitude, it.longitude, null)
                    trySend(Resource.Success(coordinates))
                }
            }
            task.c(kt.l_2.a) { error ->
                trySend(errorResult(this@AndroidLocalSource, error))
            }
        } else {
            trySend(Resource.Error(AuthError.AppLocationError.AppLocationProblemError))
        }

        // The flow stays open after the single answer, so the collector has to cancel it.
        awaitClose()
    }.onStart {
        AppLogger.instance.log("lastLocation: starting flow")
    }.onCompletion {
        AppLogger.instance.log("lastLocation: flow completed")
    }

    @SuppressLint("MissingPermission")
    override fun locationUpdates(): Flow<Resource<Coordinates>> = callbackFlow {
        val callback = object : zs.d_2() {
            override fun a(locationResult: LocationResult) {
                // This fires once per delivered batch. Only the value from g() is forwarded, and a
                // null value is skipped.
                AppLogger.instance.log("locationUpdates: received location update ${locationResult.g()}")
                val location = locationResult.g()
                if (location != null) {
                    val coordinates = Coordinates(location.latitude, location.longitude, null)
                    trySend(Resource.Success(coordinates))
                    AppLogger.instance.log("locationUpdates: trySend result $location")
                }
            }
        }

        if (LocationSettingsHelper.isLocationEnabled(application)) {
            val priority = if (LocationSettingsHelper.isHighAccuracyEnabled(application)) {
                LocationRequest.PRIORITY_HIGH_ACCURACY
            } else {
                LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }
            bl0.u_2.g(priority)
            // These lines overwrite the shared builder on every collection. The request then uses
            // high accuracy when that setting is on, and balanced power otherwise.
            locationRequest.a = priority
            locationRequest.h = LocationSettingsHelper.isHighAccuracyEnabled(application)
            val request = locationRequest.a()

            // Registers the callback with Play services, delivering updates on the main looper.
            var mainLooper: Looper? = Looper.getMainLooper()
            // The updates need a looper. If no main looper is returned, the calling thread's
            // looper is used, and it must not be null.
            if (mainLooper == null) {
                mainLooper = Looper.myLooper()
                `as`.q_2.k(mainLooper, "invalid null looper")
            }
            val simpleName = zs.d_2::class.java.simpleName
            val holder = zr.h_2(mainLooper, callback, simpleName)
            val unregisterCall = qs.d_2(locationClient, holder)
            val registerCall = qs.g_2(unregisterCall, request)
            val registration = zr.l_2<Any, zs.d_2>()
            registration.d = true
            registration.a = registerCall
            registration.b = unregisterCall
            registration.c = holder
            registration.e = 2436
            `as`.q_2.a("Must set unregister function", registration.b != null)
            `as`.q_2.a("Must set holder", registration.c != null)
            val listenerKey = registration.c.c
            `as`.q_2.k(listenerKey, "Key must not be null")
            val registeredHolder = registration.c
            val autoResolveMissingFeatures = registration.d
            val methodKey = registration.e
            val registerMethod = m0_2(registration, registeredHolder, null, autoResolveMissingFeatures, methodKey)
            val unregisterMethod = n0_2(registration, listenerKey)
            `as`.q_2.k(registeredHolder.c, "Listener has already been released.")
            val apiManager = locationClient.h
            val taskSource = kt.k_2<Void>()
            apiManager.f(taskSource, methodKey, locationClient)
            val registerPair = k0_2(registerMethod, unregisterMethod)
            val listenerCall = t0_2(registerPair, taskSource)
            val queuedCall = j0_2(listenerCall, apiManager.i.get(), locationClient)
            val handler = apiManager.n
            handler.sendMessage(handler.obtainMessage(8, queuedCall))
            val task = taskSource.a
            // Registration success emits nothing, because locations arrive through the callback.
            // Only a registration failure becomes an error emission.
            task.d(kt.l_2.a) { _ -> }
            task.c(kt.l_2.a) { error ->
                trySend(errorResult(this@AndroidLocalSource, error))
            }
        } else {
            trySend(Resource.Error(AuthError.AppLocationError.AppLocationProblemError))
        }

        awaitClose {
            // This must be the same callback instance that was registered, or the updates would
            // keep running after cancellation.
            locationClient.removeLocationUpdates(callback)
        }
    }.onStart {
        AppLogger.instance.log("locationUpdates: starting flow")
    }.onCompletion {
        AppLogger.instance.log("locationUpdates: flow completed")
    }

    companion object {
        private fun errorResult(
            source: AndroidLocalSource,
            error: Exception
        ): Resource.Error<Coordinates> {
            // Exceptions of type yr.h_2 map to the resolvable error. All other exceptions map to
            // the plain error, and both keep the exception.
            return if (error is yr.h_2) {
                Resource.Error(
                    AuthError.AppLocationError.AppLocationResolvableProblemError,
                    error
                )
            } else {
                Resource.Error(
                    AuthError.AppLocationError.AppLocationProblemPlainError,
                    error
                )
            }
        }
    }
}
