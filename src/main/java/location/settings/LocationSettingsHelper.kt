package location.settings

import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager

/**
 * Reads the device's location settings and the app's location permission.
 */
object LocationSettingsHelper {

    /** The location service is switched on. */
    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean {
        val manager = context.getSystemService(LocationManager::class.java) ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /** Location can be read: the service is on and the app holds a location permission. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean =
        isLocationServiceEnabled(context) && (
            ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            )

    /** The discovery screen's check: location can be read (the same as isLocationEnabled). */
    @JvmStatic
    fun isEnabled(context: Context): Boolean = isLocationEnabled(context)

    /** GPS is on and the app may use precise location. */
    @JvmStatic
    fun isHighAccuracyEnabled(context: Context): Boolean {
        val manager = context.getSystemService(LocationManager::class.java) ?: return false
        @Suppress("DEPRECATION")
        val mode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            mode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY &&
            ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
