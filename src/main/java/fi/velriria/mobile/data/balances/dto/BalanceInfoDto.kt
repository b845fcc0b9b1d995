package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonClass

/** Text part of BalanceDetailDto (read by BalanceInfoDtoJsonAdapter). */
@JsonClass(generateAdapter = true)
data class BalanceInfoDto(
    val text: String?,
)
