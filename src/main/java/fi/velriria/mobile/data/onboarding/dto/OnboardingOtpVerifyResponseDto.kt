/*
 * Carries a single token string and is typed as an OnboardingToken.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonClass
import onboarding.OnboardingToken

@JsonClass(generateAdapter = true)
data class OnboardingOtpVerifyResponseDto(
    val token: String,
) : OnboardingToken
