package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonClass

/** An optional info text of a balance (BenefitInfoDtoJsonAdapter). */
@JsonClass(generateAdapter = true)
data class BenefitInfoDto(
    val text: String?,
)
