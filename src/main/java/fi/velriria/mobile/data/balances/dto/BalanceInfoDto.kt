package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.JsonClass

/** An optional info text of a balance (BalanceInfoDtoJsonAdapter). */
@JsonClass(generateAdapter = true)
data class BalanceInfoDto(
    val text: String?,
)
