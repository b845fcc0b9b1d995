/*
 * Describes one partner: its type, display name, logo address and whether it is active.
 */
package fi.velriria.mobile.data.partners

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerDto(
    @Json(name = "partner_type") val partnerType: String,
    val name: String,
    @Json(name = "logo_url") val logoUrl: String,
    val active: Boolean
)
