/*
 * Turns each list emitted by sitesFlow into one UserSites value: distances are updated from the
 * given location, the sites are sorted and split into chunks, and the filter kinds the user can
 * use are gathered. The flow is cold, so each collector runs this again, and each upstream list
 * causes repository lookups and a new emission.
 */
package app.site

import capability.Capability
import com.google.android.gms.maps.model.LatLng
import fi.velriria.mobile.data.site.SiteRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import site.model.SiteFilterKind
import site.model.UserSites

class UserSitesFlow(
    val sitesFlow: Flow<List<SiteLocal>>,
    val siteRepository: SiteRepositoryImpl,
    val location: LatLng,
    val siteId: String,
    val contractsFlow: Flow<UserRelationLocal?>,
) : Flow<UserSites> {

    override suspend fun collect(collector: FlowCollector<UserSites>) {
        sitesFlow.collect {
            siteRepository.updateDistances(it, location)
            // Chunks hold at most 200 sites: 450 sites give chunks of 200, 200 and 50; an empty
            // list gives no chunks.
            val sitesAsc = it.sortedWith(SiteKeyComparator()).chunked(200)
            val filters = mutableListOf<SiteFilterKind>()
            if (siteRepository.localStore.hasFavouriteSites(siteId)) {
                filters.add(SiteFilterKind.FAVOURITES)
            }
            if (contractsFlow.first()?.hasContractPrice() == true) {
                filters.add(SiteFilterKind.CONTRACTS)
            }
            if (contractsFlow.first()?.hasAgreement() == true) {
                filters.add(SiteFilterKind.AGREEMENTS)
            }
            val benefitCategory = Capability.Category.from(siteId)
            collector.emit(
                UserSites(
                    recordsChunks = sitesAsc,
                    favorites = filters,
                    benefitCategory = benefitCategory,
                )
            )
        }
    }
}
