package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonClass

/** Text part of BalanceDetailDto (read by BenefitInfoDtoJsonAdapter). */
@JsonClass(generateAdapter = true)
data class BenefitInfoDto(
    val text: String?,
)
