/*
 * Request body carrying one required token string, sent as {"token": ...}.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BankIdRequestDto(
    val token: String,
)
