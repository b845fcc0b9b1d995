package app.sitemap;

import com.google.maps.android.clustering.ClusterManager;

import fi.velriria.mobile.map.MapFragment;
import fi.velriria.mobile.map.MapViewModel;

/**
 * Cluster item click listener bound to a map fragment.
 */
public final class ClusterListener implements ClusterManager.OnClusterItemClickListener<SiteMapItem> {
    public final MapFragment mapFragment;

    public ClusterListener(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    /** A tap on a site's pin selects it: its card scrolls into view. */
    @Override
    public boolean onClusterItemClick(SiteMapItem item) {
        mapFragment.provideViewModel().selectSite(item, MapViewModel.Mode.MARKER);
        return true;
    }
}
