/*
 * Carries the single non-null token string sent as a request body.
 */
package fi.velriria.mobile.data.bankid.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankIdRequestDto(
    val token: String
)
