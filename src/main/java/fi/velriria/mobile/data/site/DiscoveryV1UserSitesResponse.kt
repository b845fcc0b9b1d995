/*
 * Holds the discovered sites and the user relations the server reports as available, which default
 * to an empty list.
 */
package fi.velriria.mobile.data.site

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryV1UserSitesResponse(
    val sites: List<SiteDto>,
    @Json(name = "available_user_relations") val availableUserRelations: List<String> = listOf()
)
