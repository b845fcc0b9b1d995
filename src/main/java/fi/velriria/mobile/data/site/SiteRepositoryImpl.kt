/*
 * Reads sites from the discovery service, stores them in the local site DAO, and returns them as
 * one-shot or continuously observed flows. Network calls go through fetchNearbySites, searchNearby
 * and fetchUserSites. Each call builds a first-page request of size 200 and unwraps the reply
 * through requestScope. The save helpers then write the mapped results locally. Observed flows
 * read back from siteApi (a SiteDao) and localStore. They recompute each site's mutable distance
 * in place before emitting.
 */
package fi.velriria.mobile.data.site

import com.google.android.gms.maps.model.LatLng
import app.site.SiteKeyComparator
import capability.Capability
import domain.user.Country
import com.google.maps.android.SphericalUtil
import dtomapping.LocationMapper
import fi.velriria.mobile.data.common.AreaLimitDto
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.core.api.ApiException
import fi.velriria.mobile.data.location.LocationDto
import location.Coordinates
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.AppLogger
import mapping.CountryMapper
import mapping.GeoMapper
import app.site.SiteApi
import app.site.SiteDao
import app.site.SiteLocal
import app.site.UserRelationDao
import app.site.UserRelationsLocal
import app.site.UserSitesSyncAction
import app.site.ImageRequirementsKt.imageRequirements
import site.model.SiteFilterKind
import site.model.SiteUseCaseFactory
import site.model.UserSites
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * discoveryClient is the only network source; siteApi and localStore are local stores, and
 * requestScope turns replies into results or ApiExceptions.
 */
class SiteRepositoryImpl(
    private val siteApi: SiteDao,
    private val discoveryClient: SiteApi,
    private val localStore: UserRelationDao,
    private val requestScope: ApiCall
) : SiteUseCaseFactory {

    override fun createSiteSearch(
        filter: ArrayList<String>?,
        query: String,
        location: Coordinates?,
        countryCode: Country?
    ): Flow<List<SiteLocal>> = flow {
        // Searches with no single site type and no radius, so only the query, the filter list, the
        // location and the country narrow the request; the saved list is emitted once.
        emit(saveNearbyResponse(fetchNearbySites(null, filter, query, location, null, countryCode)))
    }

    override fun createSiteUpdate(
        type: String,
        location: Coordinates?,
        southWest: Coordinates,
        northEast: Coordinates,
        countryCode: Country?
    ): Flow<List<SiteLocal>> = flow {
        // The corners are turned into a rectangle area limit with scored sort order, and the
        // upserted result is emitted once without later local updates.
        emit(saveNearbyResponse(searchNearby(type, location, southWest, northEast, countryCode)))
    }

    override fun createUserRelationFlow(
        type: String,
        location: Coordinates?,
        filterKinds: List<SiteFilterKind>
    ): Flow<UserSites> = flow {
        // The cached sites are emitted before any network call, so callers see stored data first;
        // if fetchUserSites then throws, the flow fails after that first emission.
        val storedSites = getFilteredSites(type, location, filterKinds).first()
        emit(storedSites)
        // The previously stored sites are passed so the sync action can compare them with the
        // fresh server list.
        saveUserSitesResponse(fetchUserSites(type, filterKinds, location, null, null), storedSites, type)
        // From here on, updates come only from the local observers, which reflect what
        // saveUserSitesResponse just wrote.
        emitAll(getFilteredSites(type, location, filterKinds))
    }

    override fun createBenefitFlow(
        type: String,
        location: Coordinates,
        radius: Int,
        countryCode: Country?
    ): Flow<List<SiteLocal>> = flow {
        // The network result is only stored, not emitted; callers get sites from the local area
        // query, which may include rows saved by earlier calls.
        saveNearbyResponse(fetchNearbySites(type, null, null, location, radius, countryCode))
        emitAll(getSitesInRadius(type, location, radius))
    }

    override fun createSiteOverview(
        type: String,
        location: Coordinates?,
        southWest: Coordinates?,
        northEast: Coordinates?,
        filterKinds: List<SiteFilterKind>
    ): Flow<List<SiteLocal>> = flow {
        // This result is mapped and emitted but never written to the local store.
        emit(mapUserSiteDtos(fetchUserSites(type, filterKinds, location, southWest, northEast)))
    }

    private fun getFilteredSites(
        type: String,
        currentLocation: Coordinates?,
        filters: List<SiteFilterKind>
    ): Flow<UserSites> {
        val userLocation = currentLocation?.let { GeoMapper.toLatLng(it) }
        @Suppress("UNCHECKED_CAST")
        val userRelation = localStore.observeUserRelations(type) as Flow<UserRelationsLocal?>
        @Suppress("UNCHECKED_CAST")
        val sites = siteApi.getFilteredSites(
            type,
            filters.contains(SiteFilterKind.FAVOURITES),
            filters.contains(SiteFilterKind.CONTRACTS),
            filters.contains(SiteFilterKind.AGREEMENTS)
        ) as Flow<List<SiteLocal>>
        // combine re-runs this block whenever either the site list or the relation row emits, so
        // distances, available filters and sorting are recomputed each time.
        return combine(sites, userRelation) { siteList, relation ->
            if (userLocation != null) {
                // Distances are written into the emitted SiteLocal objects themselves; without a
                // location, they keep whatever value they already had.
                updateDistances(siteList, userLocation)
            }
            // This list shadows the requested filters and holds the filters available to the user,
            // not the active ones.
            val filters = mutableListOf<SiteFilterKind>()
            // The favourites filter comes from the DAO, while the contract and agreement filters
            // come from the stored relation row; a missing row (null) enables neither.
            if (siteApi.hasFavouriteSites(type)) {
                filters.add(SiteFilterKind.FAVOURITES)
            }
            if (relation?.contractPrice == true) {
                filters.add(SiteFilterKind.CONTRACTS)
            }
            if (relation?.agreement == true) {
                filters.add(SiteFilterKind.AGREEMENTS)
            }
            UserSites(siteList.sortedWith(SiteKeyComparator<SiteLocal>()), filters, Capability.BenefitCategory.from(type))
        }
    }

    private suspend fun saveUserSitesResponse(
        filter: DiscoveryV1UserSitesResponse,
        filterKinds: UserSites?,
        filterKind: String
    ) {
        // Relation names from the server become filter kinds; only the contract and agreement
        // flags are kept in the relation row.
        val apiFilters = filter.availableUserRelations.map { SiteFilterKind.fromName(it) }
        localStore.insert(
            UserRelationsLocal(
                filterKind,
                apiFilters.any { it == SiteFilterKind.CONTRACTS },
                apiFilters.any { it == SiteFilterKind.AGREEMENTS }
            )
        )
        // Runs the sync with the server's filters, the freshly mapped sites and the sites emitted
        // earlier, or an empty list when none were stored.
        UserSitesSyncAction(
            apiFilters,
            siteApi,
            filterKind,
            ArrayList(mapUserSiteDtos(filter)),
            filterKinds?.sites?.filterIsInstance<SiteLocal>().orEmpty()
        ).run()
    }

    private suspend fun saveNearbyResponse(response: DiscoveryV1NearbyResponse): List<SiteLocal> {
        val sites = mapNearbyDtos(response)
        // Writes the mapped sites before returning them, so local observers such as
        // getSitesInRadius can pick them up.
        siteApi.upsert(sites)
        return sites
    }

    private fun getSitesInRadius(sn: String, pos: Coordinates, rd: Int): Flow<List<SiteLocal>> {
        // Distance from the center to the corners of the square enclosing the radius
        val radiusMeters = sqrt(rd.toDouble().pow(2) * 2)
        val center = GeoMapper.toLatLng(pos)
        // Headings 315 and 135 point north-west and south-east, giving the box's opposite corners
        // for the DAO area query; sites in the box corners but beyond rd are still returned.
        val nw = SphericalUtil.computeOffset(center, radiusMeters, 315.0)
        val se = SphericalUtil.computeOffset(center, radiusMeters, 135.0)
        @Suppress("UNCHECKED_CAST")
        return (siteApi.getSitesInArea(sn, nw.latitude, nw.longitude, se.latitude, se.longitude) as Flow<List<SiteLocal>>)
            .map { sites ->
                updateDistances(sites, center)
                sites
            }
    }

    private fun mapUserSiteDtos(response: DiscoveryV1UserSitesResponse) = run {
        response.sites.map { it.toSite() }
    }

    private fun mapNearbyDtos(response: DiscoveryV1NearbyResponse) = run {
        response.sites.map { it.toSite() }
    }

    @Throws(ApiException::class)
    private suspend fun fetchUserSites(
        userId: String,
        siteFilterKinds: List<SiteFilterKind>,
        userPos: Coordinates?,
        southWest: Coordinates?,
        northEast: Coordinates?
    ): DiscoveryV1UserSitesResponse {
        // The rectangle is sent as north-west (north latitude, west longitude) and south-east
        // corners; it is sent only when both corners are given, otherwise there is no area limit.
        val bounds: AreaLimitDto.Rectangle? = if (null != southWest && null != northEast) {
            AreaLimitDto.Rectangle(
                LocationDto(northEast.latitude, southWest.longitude),
                LocationDto(southWest.latitude, northEast.longitude)
            )
        } else {
            null
        }
        val apiCall = requestScope
        try {
            val imageReq = imageRequirements()
            val userLocation = userPos?.let { LocationMapper.toDto(it) }
            // Enum names are sent lowercased, for example FAVOURITES becomes "favourites"; userId
            // is sent as the site type.
            val filters = siteFilterKinds.map { it.name.lowercase() }
            val response = discoveryClient.fetchUserSites(
                DiscoveryV1UserSitesRequest(
                    page = 0,
                    size = 200,
                    siteType = userId,
                    imageRequirements = imageReq,
                    location = userLocation,
                    userRelations = filters,
                    areaLimit = bounds
                )
            )
            return apiCall.unwrap(response)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            AppLogger.d(throwable)
            // Any other failure, including one from unwrap, is logged and converted by
            // requestScope, with NoResponseClientError passed as the fallback error.
            throw apiCall.toException(
                throwable,
                apiCall.errorFactory.create(ApiError.NoResponseClientError::class.java)
            )
        }
    }

    private fun updateDistances(list: List<SiteLocal>, loc: LatLng) {
        list.forEach {
            // A site without a location gets a null distance rather than keeping a stale one.
            val location = it.location?.let { coordinates -> GeoMapper.toLatLng(coordinates) }
            it.distance =
                if (null != location) {
                    GeoMapper.distance(location, loc)
                } else {
                    null
                }
        }
    }

    @Throws(ApiException::class)
    private suspend fun fetchNearbySites(
        filter: String?,
        filterKind: ArrayList<String>?,
        searchText: String?,
        location: Coordinates?,
        radiusMeters: Int?,
        countryCode: Country?
    ): DiscoveryV1NearbyResponse {
        val apiCall = requestScope
        try {
            val imageReq = imageRequirements()
            val loc2 = location?.let { LocationMapper.toDto(location) }
            // A radius area limit is built only when both radiusMeters and location are present;
            // either null sends no area limit.
            val radius = radiusMeters?.let { radius ->
                location?.let {
                    AreaLimitDto.Radius(LocationMapper.toDto(it), radius.toDouble())
                }
            }
            val country = countryCode?.let { CountryMapper.code(it) }
            val req = DiscoveryV1NearbyRequest(
                page = 0,
                size = 200,
                siteType = filter,
                siteTypes = filterKind,
                query = searchText,
                imageRequirements = imageReq,
                location = loc2,
                areaLimit = radius,
                country = country
            )
            return apiCall.unwrap(discoveryClient.fetchNearby(req))
        } catch (throwable: Throwable) {
            AppLogger.d(throwable)
            throw apiCall.toException(
                throwable,
                apiCall.errorFactory.create(ApiError.NoResponseClientError::class.java)
            )
        }
    }

    @Throws(ApiException::class)
    private suspend fun searchNearby(
        filter: String,
        userLocation: Coordinates?,
        southWest: Coordinates,
        northEast: Coordinates,
        countryCode: Country?
    ): DiscoveryV1NearbyResponse {
        // The south-west and north-east corners are recombined into north-west and south-east, the
        // order the rectangle area limit takes.
        val northWest = LocationDto(northEast.latitude, southWest.longitude)
        val southEast = LocationDto(southWest.latitude, northEast.longitude)
        val apiCall = requestScope
        try {
            val imageR = imageRequirements()

            val areaLocation = AreaLimitDto.Rectangle(northWest, southEast)

            val query = DiscoveryV1NearbyRequest(
                page = 0,
                size = 200,
                siteType = filter,
                query = null,
                imageRequirements = imageR,
                location = userLocation?.let { LocationMapper.toDto(it) },
                areaLimit = areaLocation,
                sortOrder = DiscoveryV1NearbyRequest.SortOrder.SCORED,
                country = countryCode?.let { CountryMapper.code(it) }
            )
            return apiCall.unwrap(discoveryClient.fetchNearby(query))
        } catch (throwable: Throwable) {
            AppLogger.d(throwable)
            throw apiCall.toException(
                throwable,
                apiCall.errorFactory.create(ApiError.NoResponseClientError::class.java)
            )
        }
    }
}
