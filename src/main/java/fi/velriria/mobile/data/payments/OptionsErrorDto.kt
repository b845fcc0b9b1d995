/*
 * Holds the single code string of an options error, decoded by Moshi.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsErrorDto(
    val code: String
)
