/*
 * Emits a Loading resource with no data, then one final resource. That resource is either Success
 * with the mapped result of fetching user sites, or an error resource built from whatever was
 * thrown.
 */
package app.site

import app.location.Coordinates
import domain.resource.Resource
import fi.velriria.mobile.data.site.SiteRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import site.model.SiteInfo

class UserSitesBoxedResource(
    private val remoteRepository: SiteRepositoryImpl,
    private val localRepository: SiteRepositoryImpl,
    private val siteId: String,
    private val roles: List<String>,
    private val remoteSource: Coordinates,
    private val localSource: Coordinates,
    private val cacheSource: Coordinates
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Resource<List<SiteInfo>>>) {
        // Loading carries null because no cached data is read before the fetch.
        flowCollector.emit(Resource.Loading(null))
        flowCollector.emit(
            try {
                Resource.Success(
                    remoteRepository.mapUserSiteDtos(
                        localRepository.fetchUserSites(
                            siteId,
                            roles,
                            remoteSource,
                            localSource,
                            cacheSource,
                        )
                    )
                )
            } catch (error: Throwable) {
                // A throwable that is an ErrorFactory supplies its own resource. Anything else is
                // wrapped as an Error with no data.
                if (error is Resource.ErrorFactory) error.create() else Resource.Error(throwable = error)
            }
        )
    }

}
