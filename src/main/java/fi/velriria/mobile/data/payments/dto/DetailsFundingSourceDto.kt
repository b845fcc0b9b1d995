/*
 * Funding source JSON: numeric id and raw account_type string, turned into an enum by DetailsDto.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsFundingSourceDto(
    val id: Long,
    @Json(name = "account_type") val accountType: String,
)
