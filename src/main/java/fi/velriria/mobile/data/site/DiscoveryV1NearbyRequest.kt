/*
 * Moshi serializes this request body for a nearby-sites search. Its defaults ask for the first
 * page of up to 200 results, sorted by distance.
 */
package fi.velriria.mobile.data.site

import fi.velriria.mobile.data.common.AreaLimitDto
import fi.velriria.mobile.data.common.ImageDto
import fi.velriria.mobile.data.location.LocationDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * query, imageRequirements, location and areaLimit have no defaults, so every caller must pass
 * them, as null for the nullable ones.
 */
@JsonClass(generateAdapter = true)
data class DiscoveryV1NearbyRequest(
    @Json(name = "page") val page: Int = 0,
    @Json(name = "size") val size: Int = 200,
    @Json(name = "site_type") val siteType: String? = null,
    @Json(name = "site_types") val siteTypes: List<String>? = null,
    @Json(name = "query") val query: String?,
    @Json(name = "image_requirements") val imageRequirements: List<ImageDto.Requirements>,
    @Json(name = "location") val location: LocationDto?,
    @Json(name = "area_limit") val areaLimit: AreaLimitDto?,
    @Json(name = "sort_order") val sortOrder: SortOrder = SortOrder.DISTANCE,

    @Json(name = "country") val country: String? = null,
) {
    /**
     * Each constant is written as its own name, for example RELEVANCE as "RELEVANCE".
     */
    @JsonClass(generateAdapter = false)
    enum class SortOrder {
        DISTANCE,
        RELEVANCE,
        SCORED,
    }
}
