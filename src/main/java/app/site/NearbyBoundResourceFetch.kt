/*
 * Serves nearby sites cache-first. A snapshot of the sites in radius is emitted as loading data,
 * remote results are saved through the local site API, and the live radius query is then forwarded
 * as success. If fetching or saving fails, the same query is forwarded as errors carrying the
 * stored sites instead. The snapshot must be taken before the save because it is passed to
 * saveSites as the existing set.
 */
package app.site

import app.location.Coordinates
import domain.resource.Resource
import domain.user.Country
import fi.velriria.mobile.data.site.SiteRepositoryImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Utility class for fetching the nearby locations.
 */
class NearbyBoundResourceFetch(
    private val repository: SiteRepositoryImpl,
    private val endpoint: String,
    private val queryMapper: Coordinates,
    private val offset: Int,
    private val localRepository: SiteRepositoryImpl,
    private val query: String,
    private val mapper: Coordinates,
    private val pageSize: Int,
    private val options: Country
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<SiteLocal>>>) {

        // first() takes one snapshot rather than subscribing, so loading shows the data as it was
        // before the network call.
        val cached = repository.getSitesInRadius(endpoint, queryMapper, offset).first()
        collector.emit(Resource.Loading(cached))
        val emissions = try {
            val response = repository.fetchNearbySites(query, null,null, mapper, pageSize, options)
            // A null snapshot is replaced by an empty list, so saveSites always receives a list
            // for the existing sites.
            localRepository.siteApi.saveSites(SiteRepositoryImpl.mapNearbyDtos(response), cached ?: emptyList())
            repository.getSitesInRadius(endpoint, queryMapper, offset).map {
                Resource.Success(it)
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a stopped coroutine ends instead of emitting an error.
            if (throwable is CancellationException) throw throwable
            repository.getSitesInRadius(endpoint, queryMapper, offset).map {
                // Each database emission is paired with the same caught failure, so the error
                // keeps showing the latest stored sites.
                if(throwable is Resource.ErrorFactory) {
                    throwable.create().withData(it)
                } else {
                    Resource.Error(throwable = throwable, data = it)
                }
            }
        }

        // emitAll keeps collecting the database query, so later local changes keep reaching the
        // collector after the fetch finishes.
        collector.emitAll(emissions)
    }

}
