package mylocation

import app.sitemap.MapClickHandler
import com.google.android.gms.maps.GoogleMap
import fi.velriria.mobile.map.MapFragment

/** The map's my-location button: moves the camera to the user, as the screen's location button does. */
class MyLocationButtonClickListener(private val fragment: MapFragment) : GoogleMap.OnMyLocationButtonClickListener {
    override fun onMyLocationButtonClick(): Boolean {
        val map = fragment.googleMap ?: return false
        MapClickHandler(fragment, map).onClick(null)
        return true
    }
}
