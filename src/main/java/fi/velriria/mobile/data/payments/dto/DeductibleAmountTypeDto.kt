/*
 * Holds one deductible amount type as a required type and name pair.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeductibleAmountTypeDto(
    val type: String,
    val name: String,
)
