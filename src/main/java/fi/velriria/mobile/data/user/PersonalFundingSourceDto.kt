/*
 * Describes a personal funding source with an id, an account type and three required flags:
 * default, top-up enabled and payout enabled.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalFundingSourceDto(
    val id: Int,
    @Json(name = "account_type") val accountType: String,
    @Json(name = "default") val isDefault: Boolean,
    @Json(name = "topup_enabled") val topUpEnabled: Boolean,
    @Json(name = "payout_enabled") val payoutEnabled: Boolean,
)
