/*
 * Response to starting BankID onboarding: nine required fields, snake_case in JSON and mapped to
 * camelCase names by the @Json annotations, with auto_started a Boolean and qr_order_time a
 * Double.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OnboardingBankIdInitResponseDto(
    @param:Json(name = "auto_start_token")
    val autoStartToken: String,
    @param:Json(name = "auto_started")
    val autoStarted: Boolean,
    @param:Json(name = "deep_link")
    val deepLink: String,
    val hint: String,
    @param:Json(name = "hint_code")
    val hintCode: String,
    @param:Json(name = "qr_order_time")
    val qrOrderTime: Double,
    @param:Json(name = "qr_start_token")
    val qrStartToken: String,
    @param:Json(name = "ref_number")
    val refNumber: String,
    val token: String,
)
