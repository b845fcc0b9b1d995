/*
 * Produces the resource stream for a user's sites through the invoke operator, which writes into
 * the caller's collector. It first emits Loading with the first mapped local result, then fetches
 * user sites remotely. On success it stores the response in the shared holder, saves it with that
 * snapshot, and emits a fresh local flow as Success items. On failure it emits a fresh local flow
 * as Error items carrying the throwable.
 */
package app.site

import app.location.Coordinates
import domain.resource.Resource
import app.analytics.r0_2
import fi.velriria.mobile.data.site.DiscoveryV1UserSitesResponse
import fi.velriria.mobile.data.site.SiteRepositoryImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import mk0.n0_2
import site.model.SiteInfo
import site.model.UserSites

class UserSitesBoundResource(
    private val repository: SiteRepositoryImpl,
    private val userToken: String,
    private val localSource: Coordinates,
    private val cachedSites: List<SiteInfo>?,
    private val scope: Ref.ObjectRef<DiscoveryV1UserSitesResponse?>,
    private val userId: String,
    private val siteId: String,
    private val roles: List<String>,
    private val remoteSource: Coordinates,
    private val responseHolder: Ref.ObjectRef<DiscoveryV1UserSitesResponse?>
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Resource<UserSites>>) {
        val filteredSites = repository.getFilteredSites(userToken, localSource, cachedSites)
        // first takes one emission and cancels the rest. An empty source throws here, outside the
        // try, so that failure escapes invoke instead of becoming an Error.
        val cachedSitesSnapshot = MappedSitesFlow(filteredSites, scope).first()
        flowCollector.emit(Resource.Loading(cachedSitesSnapshot))
        val userSitesFlow = try {
            val result = repository.fetchUserSites(siteId, roles, remoteSource, null, null)
            responseHolder.element = result
            repository.saveUserSitesResponse(result, cachedSitesSnapshot, userId)
            UserSitesFlow(
                n0_2(MappedSitesFlow(repository.getFilteredSites(userToken, localSource, cachedSites), scope))
            )
        } catch (error: Throwable) {
            // Cancellation is rethrown so it keeps propagating and is not reported as an Error
            // resource.
            if (error is CancellationException) throw error
            r0_2.k(
                ErrorSitesFlow(
                    MappedSitesFlow(repository.getFilteredSites(userToken, localSource, cachedSites), scope),
                    error
                )
            ).collect(flowCollector)
            // Returning here means the final collect below runs only after a successful fetch.
            return
        }
        r0_2.k(userSitesFlow).collect(flowCollector)
    }

    private class UserSitesFlow(
        private val upstream: Flow<UserSites>
    ) : Flow<Resource<UserSites>> {

        override suspend fun collect(collector: FlowCollector<Resource<UserSites>>) {
            upstream.collect { collector.emit(Resource.Success(it)) }
        }

    }

    /**
     * Every upstream item repeats the same error, with that item as its data. A throwable that is
     * an ErrorFactory builds its own resource first.
     */
    private class ErrorSitesFlow(
        private val upstream: Flow<UserSites>,
        private val error: Throwable?
    ) : Flow<Resource<UserSites>> {

        override suspend fun collect(collector: FlowCollector<Resource<UserSites>>) {
            upstream.collect { t ->
                val value =
                    if (error is Resource.ErrorFactory) error.create().withData(t)
                    else Resource.Error(data = t, throwable = error)
                collector.emit(value)
            }
        }

    }

}
