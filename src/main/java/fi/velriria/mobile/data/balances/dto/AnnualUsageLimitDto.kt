package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Yearly usage limit of a balance (read by AnnualUsageLimitDtoJsonAdapter). */
@JsonClass(generateAdapter = true)
data class AnnualUsageLimitDto(
    val year: Int,
    val limit: Int,
    @Json(name = "user_limit") val userLimit: Int,
)
