/*
 * Holds one month's count, with an optional active value, as read from JSON.
 */
package fi.velriria.mobile.data.history.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonthDto(
    val month: Int,
    val count: Int,
    val active: Int?
)
