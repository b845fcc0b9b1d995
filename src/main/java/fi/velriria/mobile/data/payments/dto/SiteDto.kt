/*
 * Holds a site's numeric id, name and type, read from key site_type.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteDto(
    val id: Long,
    val name: String,
    @Json(name = "site_type") val type: String
)
