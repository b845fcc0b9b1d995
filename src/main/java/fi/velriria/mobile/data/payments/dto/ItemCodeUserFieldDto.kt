/*
 * Holds a field's type string plus required editable and optional flags.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemCodeUserFieldDto(
    val type: String,
    val editable: Boolean,
    val optional: Boolean
)
