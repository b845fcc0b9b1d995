/*
 * Runs one nearby-sites load and reports it to a flow collector: it emits Loading, asks the remote
 * repository for nearby sites, stores the response through the local repository and emits the
 * saved list as Success. A failure in fetching or saving becomes the second emission instead, as
 * an Error or as the exception's own resource.
 */
package app.site

import app.cache.CacheStrategy
import domain.resource.Resource
import fi.velriria.mobile.data.site.DiscoveryV1NearbyResponse
import fi.velriria.mobile.data.site.SiteRepositoryImpl
import fi.velriria.mobile.domain.location.Location
import kotlinx.coroutines.flow.FlowCollector
import site.model.SiteFilterKind

class NearbySitesFetch(
    val localSource: SiteRepositoryImpl,
    val api: SiteRepositoryImpl,
    val filters: ArrayList<SiteFilterKind>,
    val query: String,
    val origin: Location,
    val cacheStrategy: CacheStrategy,
) {

    suspend fun run(
        collector: FlowCollector<Resource<List<SiteLocal>>>,
    ) {
        collector.emit(Resource.Loading(null))
        val resource: Resource<List<SiteLocal>> = try {
            // Page and limit are left null; only filters, query, origin and cache strategy narrow
            // the request.
            val apiResponse: DiscoveryV1NearbyResponse = api.fetchNearbySites(
                page = null,
                filters = filters,
                query = query,
                origin = origin,
                limit = null,
                cacheStrategy = cacheStrategy,
            )
            val nearby = localSource.saveNearbyResponse(
                apiResponse,
            )
            Resource.Success(nearby)
        } catch (e: Throwable) {
            // Failures that already carry a resource are passed on as such
            if (e is Resource.ResourceException) {
                e.toResource()
            } else {
                Resource.Error(throwable = e)
            }
        }
        collector.emit(resource)
    }
}
