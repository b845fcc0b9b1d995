package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import onboarding.OnboardingPersonalData
import onboarding.OnboardingVerifyStepsResponse

@JsonClass(generateAdapter = true)
data class OnboardingVerifyStepsResponseDto(
    val steps: List<OnboardingStepDto> = emptyList(),
    val token: String = "",
    @Json(name = "company_name") val companyName: String?,
    @Json(name = "personal_data") val personalData: OnboardingPersonalDataDto?
)  {
    fun toDomain(): OnboardingVerifyStepsResponse {
        val mappedSteps = steps.map { step -> step.toStep() }
        // Only first and last name are carried over from the personal data; a null personalData
        // stays null.
        val mappedPersonalData = personalData?.let { dto ->
            OnboardingPersonalData(
                dto.firstname,
                dto.lastname,
            )
        }

        // Arguments are positional: token comes first, then the mapped steps, the company name and
        // the personal data.
        return OnboardingVerifyStepsResponse(
            token,
            mappedSteps,
            companyName,
            mappedPersonalData,
        )
    }
}
