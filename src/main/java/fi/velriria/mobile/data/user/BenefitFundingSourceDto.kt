/*
 * Models one benefit funding source read from JSON. The id, account_type, default flag and company
 * are required, the personal and date strings are optional, and an identification_token object is
 * read into galraVio. benefits and supported_site_types default to empty lists when absent.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitFundingSourceDto(
    val id: Int,
    @Json(name = "account_type")
    val accountType: String,
    val default: Boolean,
    @Json(name = "firstname")
    val firstName: String?,
    @Json(name = "lastname")
    val lastName: String?,
    val email: String?,
    @Json(name = "activation_date")
    val activationDate: String?,
    @Json(name = "deactivation_date")
    val deactivationDate: String?,
    val company: CompanyDto,
    val benefits: List<String> = emptyList(),
    @Json(name = "supported_site_types")
    val supportedSiteTypes: List<String> = emptyList(),
    @Json(name = "identification_token")
    val galraVio: GalraVioDto?,
)
