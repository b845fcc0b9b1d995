package onboarding

/** The user's names as the onboarding verification found them (first and last name). */
data class OnboardingPersonalData(
    val firstname: String,
    val lastname: String,
)
