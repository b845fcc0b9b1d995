package fi.velriria.mobile.data.site

import fi.velriria.mobile.data.common.AreaLimitDto
import fi.velriria.mobile.data.common.ImageDto
import fi.velriria.mobile.data.location.LocationDto
import ww.q_2
import ww.v_2

/**
 * Defaults ask for page 0, up to 200 results, distance order and no country. The nullable query,
 * location and areaLimit have no default, so callers must pass them, even as null.
 */
@v_2(generateAdapter = true)
data class DiscoveryV1NearbyRequest(
    @q_2(name = "page") val page: Int = 0,
    @q_2(name = "size") val size: Int = 200,
    @q_2(name = "site_type") val siteType: String,
    @q_2(name = "query") val query: String?,
    @q_2(name = "image_requirements") val imageRequirements: List<ImageDto.Requirements>,
    @q_2(name = "location") val location: LocationDto?,
    @q_2(name = "area_limit") val areaLimit: AreaLimitDto?,
    @q_2(name = "sort_order") val sortOrder: SortOrder = SortOrder.DISTANCE,

    @q_2(name = "country") val country: String? = null,
) {
    @v_2(generateAdapter = false)
    enum class SortOrder {
        DISTANCE,
        RELEVANCE,
        SCORED,
    }
}
