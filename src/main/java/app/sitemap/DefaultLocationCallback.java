package app.sitemap;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import fi.velriria.mobile.map.MapFragment;

import geo.Coordinates;

import internal.Intrinsics;

import mapmodel.RuntimeRemoteException;

import maps.CameraUpdate;
import maps.CameraUpdateFactory;
import maps.GoogleMap;

import maputil.CoordinatesKt;

/**
 * Once the map has loaded, animates to the default location and then wires the my-location button.
 */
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
        if (googleMap != null) {
            Coordinates location = this.defaultLocation;
            Intrinsics.checkNotNullParameter(location, "defaultLocation");
            // Zoom 13.25 with no tilt and no bearing.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(CoordinatesKt.toLatLng(location), 13.25f, 0.0f, 0.0f));
            try {
                googleMap.delegate.animateCameraWithCallback(cameraUpdate.wrapper, null);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        // Runs even when the map is null, so the button listener is set either way.
        fragment.setMyLocationButtonListener();
    }
}
