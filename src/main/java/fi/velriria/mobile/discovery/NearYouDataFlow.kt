/*
 * Pairs each site-list resource from the source with category counts computed from its data, and
 * passes the resource itself on unchanged.
 */
package fi.velriria.mobile.discovery

import domain.resource.Resource
import fi.velriria.mobile.domain.site.SiteCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import site.model.SiteInfo
import siteview.countCategories

class NearYouDataFlow(
    private val source: Flow<Resource<List<SiteInfo>?>>,
) : Flow<Pair<List<SiteCategory>, Resource<List<SiteInfo>?>>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<List<SiteCategory>, Resource<List<SiteInfo>?>>>,
    ) {
        source.collect(
            NearYouDataCollector(collector)
        )
    }

    private class NearYouDataCollector(
        private val collector: FlowCollector<Pair<List<SiteCategory>, Resource<List<SiteInfo>?>>>,
    ) :
        FlowCollector<Resource<List<SiteInfo>?>> {

        override suspend fun emit(value: Resource<List<SiteInfo>?>) {
            // With no data yet, as in a Loading value holding null, the categories become an empty
            // list instead of the emission being skipped.
            val categories = value.data?.countCategories() ?: listOf()
            collector.emit(Pair(categories, value))
        }
    }
}
