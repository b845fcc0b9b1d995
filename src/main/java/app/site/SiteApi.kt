/*
 * Declares the Retrofit endpoints for site discovery: each posts its request object as the body
 * and suspends until the server returns the matching response wrapped in ApiEnvelope.
 */
package app.site

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.site.DiscoveryV1NearbyRequest
import fi.velriria.mobile.data.site.DiscoveryV1NearbyResponse
import fi.velriria.mobile.data.site.DiscoveryV1UserSitesRequest
import fi.velriria.mobile.data.site.DiscoveryV1UserSitesResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SiteApi {

    @POST("discovery/v1/user_sites")
    suspend fun fetchUserSites(
        @Body payload: DiscoveryV1UserSitesRequest,
    ): ApiEnvelope<DiscoveryV1UserSitesResponse>

    @POST("discovery/v1/nearby")
    suspend fun fetchNearby(
        @Body payload: DiscoveryV1NearbyRequest,
    ): ApiEnvelope<DiscoveryV1NearbyResponse>

}
