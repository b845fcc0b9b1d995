package fi.velriria.mobile.data.payments.dto

import moshi.JsonClass

/**
 * Both properties are non-nullable and have no defaults.
 */
@JsonClass(generateAdapter = true)
data class DeductibleAmountTypeDto(
    val type: String,
    val name: String,
)
