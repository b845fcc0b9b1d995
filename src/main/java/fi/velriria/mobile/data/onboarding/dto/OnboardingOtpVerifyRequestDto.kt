/*
 * Holds a token and an OTP code; the code is serialized under the key otp_code.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingOtpVerifyRequestDto(
    val token: String,
    @Json(name = "otp_code")
    val otpCode: String,
)
