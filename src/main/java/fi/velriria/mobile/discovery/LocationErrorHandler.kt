package fi.velriria.mobile.discovery

import android.app.Activity
import com.google.android.gms.common.api.ResolvableApiException
import logging.AppLogger

/**
 * Resolves a location settings problem that the Play services can fix: shows their dialog for
 * switching location on.
 */
class LocationErrorHandler {
    fun handle(activity: Activity, exception: Exception?) {
        val resolvable = exception as? ResolvableApiException
        if (resolvable == null) {
            AppLogger.log("Location problem without a resolution: $exception")
            return
        }
        resolvable.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
    }

    companion object {
        const val REQUEST_CHECK_SETTINGS = 1001
    }
}
