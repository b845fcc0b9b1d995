package app.sitemap;

import clustering.ClusterManager;

import fi.velriria.mobile.map.MapFragment;

/**
 * Cluster item click listener bound to a map fragment.
 */
public final class ClusterListener implements ClusterManager.OnClusterItemClickListener {
    public final MapFragment mapFragment;

    public ClusterListener(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }
}
