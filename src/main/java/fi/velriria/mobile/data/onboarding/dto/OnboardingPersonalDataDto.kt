/*
 * Holds a person's first and last name as two strings.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingPersonalDataDto(
    val firstname: String,
    val lastname: String,
)
