/*
 * Re-emits each UserSites from the source, replacing its filter kinds with ones parsed from the
 * response in a shared holder, or passing it through unchanged when the holder is empty.
 */
package app.site

import fi.velriria.mobile.data.site.DiscoveryV1UserSitesResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import site.model.SiteFilterKind
import site.model.UserSites

class MappedSitesFlow(
    private val sourceFlow: Flow<UserSites>,
    private val responseHolder: Ref.ObjectRef<DiscoveryV1UserSitesResponse?>,
) : Flow<UserSites> {

    override suspend fun collect(collector: FlowCollector<UserSites>) {
        sourceFlow.collect { sites ->
            val response = responseHolder.element
            val result = response?.let {
                UserSites(
                    sites.sites,
                    it.availableUserRelations.map { relation -> SiteFilterKind.parse(relation) },
                    sites.benefitType
                )
            } ?: sites
            collector.emit(result)
        }
    }

}
