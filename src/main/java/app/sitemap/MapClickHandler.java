package app.sitemap;

import android.view.View;

import coroutinescope.BuildersKt;

import fi.velriria.mobile.map.MapFragment;

import lifecycle.SecurityRoute;

import maps.GoogleMap;

public final class MapClickHandler implements View.OnClickListener {
    public final MapFragment mapFragment;
    public final GoogleMap map;

    public MapClickHandler(MapFragment mapFragment, GoogleMap map) {
        this.mapFragment = mapFragment;
        this.map = map;
    }

    /**
     * Starts the camera move to the user's position in a coroutine scope obtained for the
     * fragment; the clicked view is ignored.
     */
    @Override
    public final void onClick(View v) {
        MapFragment fragment = this.mapFragment;
        BuildersKt.launch(SecurityRoute.scopeOf(fragment), null, null, new MoveToSitesCoroutine(fragment, map, null), 3);
    }
}
