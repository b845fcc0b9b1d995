/*
 * Holds one site record as parsed from JSON, with wire names mapped to Kotlin properties by Moshi
 * annotations, and converts it to SiteLocal. toSite flattens the optional location into two
 * nullable coordinates, maps each category and image set, and then copies distance.
 */
package fi.velriria.mobile.data.site

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.common.ImageDto
import fi.velriria.mobile.data.location.LocationDto
import fi.velriria.mobile.domain.site.SiteCategory
import app.site.SiteLocal

@JsonClass(generateAdapter = true)
data class SiteDto(
    val id: Long,
    val name: String,
    @Json(name = "site_type") val type: String,
    val categories: List<SiteCategoryDto>,
    val location: LocationDto?,
    val distance: Int?,
    @Json(name = "image_sets") val imageSets: List<ImageDto.Set>,
    @Json(name = "contract_price") val contractPrice: Boolean,
    val agreement: Boolean,
    val favourite: Boolean
) {
    fun toSite(): SiteLocal {
        return SiteLocal(
            id,
            name,
            type,
            categories.map { SiteCategory(
                it.name,
                it.text
            ) },
            location?.latitude,
            location?.longitude,
            imageSets.map { it.toDomain() },
            contractPrice,
            agreement,
            favourite
        ).apply {
            // Distance is not a constructor argument here, so it is set on the new object after
            // construction.
            distance = this@SiteDto.distance
        }
    }
}
