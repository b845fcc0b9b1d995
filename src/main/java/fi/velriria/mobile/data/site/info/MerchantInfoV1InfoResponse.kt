/*
 * Describes the merchant info response decoded from JSON, with @Json mapping the snake_case keys
 * to camelCase properties. Id, name, type, categories, image sets and the three booleans are
 * non-null and have no defaults, so they must be present. Location, distance, the contact fields,
 * address and opening hours may be missing or null.
 */
package fi.velriria.mobile.data.site.info

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import fi.velriria.mobile.data.common.ImageDto
import fi.velriria.mobile.data.location.LocationDto
import fi.velriria.mobile.data.site.SiteCategoryDto

@JsonClass(generateAdapter = true)
data class MerchantInfoV1InfoResponse(
    val id: Long,
    val name: String,
    @Json(name = "site_type")
    val type: String,
    val categories: List<SiteCategoryDto>,
    val location: LocationDto?,
    val distance: Int?,
    @Json(name = "marketing_text")
    val marketingText: String?,
    val website: String?,
    @Json(name = "services_website")
    val servicesWebSite: String?,
    val phone: String?,
    val email: String?,
    val address: AddressDto?,
    @Json(name = "opening_hours")
    val openingHours: OpeningHoursDto?,
    val favourite: Boolean,
    val agreement: Boolean,
    @Json(name = "image_sets")
    val imageSets: List<ImageDto.Set>,
    @Json(name = "contract_price")
    val contractPrice: Boolean,
)
