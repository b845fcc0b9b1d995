/*
 * A click starts MoveToSitesCoroutine in the fragment's lifecycle scope, so the camera move is
 * cancelled along with that lifecycle.
 */
package app.sitemap;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import fi.velriria.mobile.map.MapFragment;

import com.google.android.gms.maps.GoogleMap;

public final class MapClickHandler implements View.OnClickListener {
    public final MapFragment mapFragment;
    public final GoogleMap map;

    public MapClickHandler(MapFragment mapFragment, GoogleMap map) {
        this.mapFragment = mapFragment;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        MapFragment fragment = this.mapFragment;
        // No continuation is passed here; launch supplies one when it starts the lambda.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MoveToSitesCoroutine(fragment, map, null));
    }
}
