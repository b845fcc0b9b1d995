/*
 * Describes a partner funding source with a required id and account type, an optional activation
 * date, and supported site types that default to an empty list.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerFundingSourceDto(
    val id: Int,
    @Json(name = "account_type") val accountType: String,
    @Json(name = "activation_date") val activationDate: String?,
    @Json(name = "supported_site_types") val supportedSiteTypes: List<String> = listOf(),
)
