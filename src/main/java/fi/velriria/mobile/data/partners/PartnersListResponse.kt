/*
 * Wraps the list of partners found under partner_benefits.
 */
package fi.velriria.mobile.data.partners

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnersListResponse(
    @Json(name = "partner_benefits") val partnerBenefits: List<PartnerDto>
)
