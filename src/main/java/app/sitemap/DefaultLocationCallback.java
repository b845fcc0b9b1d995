/*
 * Once the map has loaded, animates the camera to the fragment's default location and then
 * installs the fragment's my-location button listener.
 */
package app.sitemap;

import com.google.android.gms.maps.model.CameraPosition;

import fi.velriria.mobile.map.MapFragment;

import location.Coordinates;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import mapping.GeoMapper;

public final class DefaultLocationCallback implements GoogleMap.OnMapLoadedCallback {
    public final Coordinates defaultLocation;
    public final MapFragment mapFragment;

    public DefaultLocationCallback(MapFragment mapFragment, Coordinates defaultLocation) {
        this.mapFragment = mapFragment;
        this.defaultLocation = defaultLocation;
    }

    @Override
    public final void onMapLoaded() {
        MapFragment fragment = this.mapFragment;
        GoogleMap googleMap = fragment.googleMap;
        // Without a map the camera move is skipped, but the button listener is still set.
        if (googleMap != null) {
            Coordinates location = this.defaultLocation;
            Intrinsics.checkNotNullParameter(location, "defaultLocation");
            // Zoom 13.25, with no tilt and a north-up bearing of 0.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(GeoMapper.INSTANCE.toLatLng(location), 13.25f, 0.0f, 0.0f));
            googleMap.animateCamera(cameraUpdate, null);
        }
        fragment.setMyLocationButtonListener();
    }
}
