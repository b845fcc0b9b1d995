/*
 * Serves location data by passing currentLocation, lastLocation and locationUpdates straight to
 * the injected LocalLocationSource. It also adds a flow that reports whether location services can
 * be used. That flow sends the result of checkAvailability once on start and again on each
 * providers-changed broadcast. It keeps a receiver registered only while the flow is collected.
 */
package location.huawei

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import globalsearch.asResourceFlow
import logging.AppLogger
import location.Coordinates
import location.LocalLocationSource
import location.LocationDataSource
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import location.settings.LocationSettingsHelper

class LocationRepositoryImpl(
    private val context: Context,
    private val localSource: LocalLocationSource,
) : LocationDataSource {

    override fun currentLocation(): Flow<Resource<Coordinates>> =
        localSource.currentLocation()

    override fun lastLocation(): Flow<Resource<Coordinates>> =
        localSource.lastLocation()

    override fun locationUpdates(): Flow<Resource<Coordinates>> =
        localSource.locationUpdates()

    override fun locationServiceAvailability(): Flow<Resource<Unit>> = callbackFlow<Resource<Unit>> {
        // The first result is sent before the receiver is registered, so a collector sees the
        // current state without waiting for a broadcast.
        trySend(checkAvailability())

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                trySend(checkAvailability())
            }
        }

        AppLogger.log("LocationServiceAvailability: registering receiver")
        // Each PROVIDERS_CHANGED_ACTION broadcast re-runs the full check instead of reading the
        // intent.
        context.registerReceiver(
            receiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
        )

        awaitClose {
            AppLogger.log("LocationServiceAvailability: unregistering receiver")
            // Unregisters the same receiver instance when the collector cancels.
            context.unregisterReceiver(receiver)
        }
    }.onEach {
        AppLogger.log("LocationServiceAvailability: $it")
    }.asResourceFlow()

    /**
     * Checks in order. If the service switch is off, it returns AppLocationProblemError. If
     * neither the GPS provider nor the network provider is enabled, it returns
     * AppLocationDisabledError. Otherwise it returns Success.
     */
    private fun checkAvailability(): Resource<Unit> {
        if (!LocationSettingsHelper.isLocationServiceEnabled(context)) {
            return Resource.Error(
                type = AuthError.AppLocationError.AppLocationProblemError.INSTANCE,
            )
        }

        val locationManager = context.getSystemService(LocationManager::class.java)
        // A null LocationManager makes both comparisons false, so that case is reported as
        // disabled.
        val hasProviders = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true

        if (!hasProviders) {
            return Resource.Error(
                type = AuthError.AppLocationError.AppLocationDisabledError.INSTANCE,
            )
        }

        return Resource.Success(Unit)
    }
}
