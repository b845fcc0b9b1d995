/*
 * Adjusts the Google map's look: one function shrinks and lowers the watermark view inside a map
 * fragment container, the other applies the bundled JSON style to a GoogleMap.
 */
package app.map

import android.content.Context
import android.content.res.Resources
import android.os.RemoteException
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import timber.log.Timber
import fi.eventbrokers.sporttipassimobile.R

fun hideGoogleWatermark(fragmentContainerView: FragmentContainerView) {
    val view = fragmentContainerView.findViewWithTag<View>("GoogleWatermark")
    if (view != null) {
        // The cast assumes the watermark's parent is a RelativeLayout; any other layout params
        // type throws ClassCastException.
        val defaultLayoutParams = view.layoutParams as RelativeLayout.LayoutParams
        defaultLayoutParams.height = view.resources.getDimensionPixelSize(R.dimen.map_google_logo_height)
        // Integer division truncates, so a 5 px margin_xxxsmall gives a 2 px bottom margin.
        defaultLayoutParams.bottomMargin = view.resources.getDimensionPixelSize(R.dimen.margin_xxxsmall) / 2
        view.layoutParams = defaultLayoutParams
    }
}

fun loadMapStyle(
    applicationContext: Context,
    remoteResourceConfig: GoogleMap,
) {
    try {
        val style = MapStyleOptions.loadRawResourceStyle(applicationContext, R.raw.map_style)
        // Binder failures of the map delegate are rethrown unchecked
        val success = try {
            remoteResourceConfig.setMapStyle(style)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // A false result means the map rejected the style; it is only logged, not thrown.
        if (!success) {
            Timber.w("Failed to load map style from JSON")
        }
    } catch (e: Resources.NotFoundException) {
        Timber.e(e)
    }
}
