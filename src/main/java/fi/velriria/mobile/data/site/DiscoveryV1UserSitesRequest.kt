/*
 * Describes the body of a paged discovery query for user sites; Moshi maps it to and from JSON
 * using the snake_case names given in the @Json annotations.
 */
package fi.velriria.mobile.data.site

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import fi.velriria.mobile.data.common.AreaLimitDto
import fi.velriria.mobile.data.common.ImageDto
import fi.velriria.mobile.data.location.LocationDto

/**
 * Only siteType and location have no default value, so every caller must pass both.
 */
@JsonClass(generateAdapter = true)
data class DiscoveryV1UserSitesRequest(
    val page: Int = 0,
    val size: Int = 60,
    @Json(name = "site_type") val siteType: String,
    @Json(name = "image_requirements") val imageRequirements: List<ImageDto.Requirements> = listOf(),
    val location: LocationDto?,
    @Json(name = "user_relations") val userRelations: List<String> = listOf(),
    @Json(name = "area_limit") val areaLimit: AreaLimitDto? = null,
)
