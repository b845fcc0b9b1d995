/*
 * Holds one VAT class: numeric id, name, and percentage kept as text.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VatClassDto(
    val id: Int,
    val name: String,
    val percentage: String,
)
