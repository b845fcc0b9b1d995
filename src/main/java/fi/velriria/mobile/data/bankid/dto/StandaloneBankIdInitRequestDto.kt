/*
 * Holds a start request body. referenceId is required, while redirectUrl defaults to null when it
 * is omitted.
 */
package fi.velriria.mobile.data.bankid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandaloneBankIdInitRequestDto(
    @Json(name = "reference_id") val referenceId: String,
    @Json(name = "redirect_url") val redirectUrl: String? = null
)
