/*
 * Runs one remote nearby-site search and reports it to a flow collector as a loading marker
 * followed by a single result. The response is mapped into site models on success. On failure, the
 * caught throwable becomes an error result, and nothing is read from or written to local storage.
 */
package app.site

import app.location.Coordinates
import domain.resource.Resource
import domain.user.Country
import fi.velriria.mobile.data.site.SiteRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Utility class to fetch the nearby locations.
 */
class BoxedResourceFetch(
    private val repository: SiteRepositoryImpl,
    private val remoteRepository: SiteRepositoryImpl,
    private val endpoint: String,
    private val requestMapper: Coordinates,
    private val resultMapper: Coordinates,
    private val dbMapper: Coordinates,
    private val options: Country
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<SiteLocal>>>) {
        // Loading carries no data because no cached sites are consulted before the remote call.
        collector.emit(Resource.Loading(null))
        val result = try {
            val response = remoteRepository.searchNearby(endpoint, requestMapper, resultMapper, dbMapper, options)
            Resource.Success(SiteRepositoryImpl.mapNearbyDtos(response))
        } catch (throwable: Throwable) {
            // Throwables that are error factories build their own Resource, while any other
            // throwable is wrapped as a plain error with no data.
            if(throwable is Resource.ErrorFactory) {
                throwable.create()
            } else {
                Resource.Error(throwable = throwable)
            }
        }


        // Exactly one outcome is emitted after the loading marker, so the collector's flow ends
        // here.
        collector.emit(result)
    }

}
