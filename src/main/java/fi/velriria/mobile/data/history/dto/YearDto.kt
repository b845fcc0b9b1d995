/*
 * Holds one year's number together with its list of per-month entries.
 */
package fi.velriria.mobile.data.history.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YearDto(
    val year: Int,
    val months: List<MonthDto>
)
