package sitemap

import app.sitemap.SiteMapItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import fi.velriria.mobile.map.MapFragment

/** A tap on a cluster of sites zooms the map in on it, so that its sites come apart. */
class ClusterClickListener(private val fragment: MapFragment) : ClusterManager.OnClusterClickListener<SiteMapItem> {
    override fun onClusterClick(cluster: Cluster<SiteMapItem>): Boolean {
        val map = fragment.googleMap ?: return false
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, map.cameraPosition.zoom + 2f))
        return true
    }
}
