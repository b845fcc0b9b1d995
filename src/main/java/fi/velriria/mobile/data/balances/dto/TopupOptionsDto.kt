/*
 * Holds one top-up option: a required type and required max and min amounts, plus an optional fee
 * and optional suggested amounts, with snake_case JSON names mapped through @Json.
 */
package fi.velriria.mobile.data.balances.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.payments.dto.AmountDto

@JsonClass(generateAdapter = true)
data class TopupOptionsDto(
        val fee: AmountDto?,
        @Json(name = "max_amount")
        val maxAmount: AmountDto,
        @Json(name = "min_amount")
        val minAmount: AmountDto,
        @Json(name = "suggested_amounts")
        val suggestedAmounts: List<AmountDto>?,
        val type: String
)
