/*
 * Holds the list of SiteDto entries read from and written to the JSON key sites.
 */
package fi.velriria.mobile.data.site

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryV1NearbyResponse(
  @Json(name = "sites")
  val sites: List<SiteDto>
)
