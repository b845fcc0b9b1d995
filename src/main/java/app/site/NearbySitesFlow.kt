/*
 * Turns each site list from a source flow into a nearby list: it refreshes distances against the
 * given location, keeps sites within the radius, orders them and caps the count.
 */
package app.site

import com.google.android.gms.maps.model.LatLng
import fi.velriria.mobile.data.site.SiteRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NearbySitesFlow(
    private val sourceFlow: Flow<List<SiteLocal>>,
    private val remoteRepository: SiteRepositoryImpl,
    private val location: LatLng,
    private val searchRadius: Int,
) : Flow<List<SiteLocal>> {

    override suspend fun collect(collector: FlowCollector<List<SiteLocal>>) {
        sourceFlow.collect { sites ->
            remoteRepository.updateDistances(sites, location)
            val result = sites.filter {
                // A site whose distance is null is dropped rather than treated as in range.
                it.distance?.let { distance ->
                    distance.toInt() <= searchRadius
                } ?: false
            }
                .sortedWith(SiteOrderComparator())
                // keep at most 200 sites
                .take(200)
            collector.emit(result)
        }
    }

}
