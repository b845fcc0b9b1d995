/*
 * Holds one required, non-null code string read from JSON.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemCodeErrorDto(
    val code: String
)
